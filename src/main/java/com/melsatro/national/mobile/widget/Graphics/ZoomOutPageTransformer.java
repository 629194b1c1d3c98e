/*
 * Makes ViewPager pages zoom out and fade as they move away from the centre, and hides pages more
 * than one page width off screen.
 */
package com.melsatro.national.mobile.widget.Graphics;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public final class ZoomOutPageTransformer implements ViewPager.PageTransformer {
   private static float MIN_SCALE;
   private static float MIN_ALPHA;
   public static final ZoomOutPageTransformer.Companion Companion = new ZoomOutPageTransformer.Companion();

   @Override
   public void transformPage(View view, float position) {
      int pageWidth = view.getWidth();
      int pageHeight = view.getHeight();
      if (position < (float)-1) {
         view.setAlpha(0.0F);
      } else if (position <= (float)1) {
         // Scale shrinks linearly with distance but stops at MIN_SCALE: position 0.1 gives 0.9,
         // and position 0.5 gives 0.85.
         float scaleFactor = Math.max(MIN_SCALE, 1.0F - Math.abs(position));
         float vertMargin = (1.0F - scaleFactor) * (float)pageHeight / (float)2;
         float horzMargin = (1.0F - scaleFactor) * (float)pageWidth / (float)2;
         if (position < (float)0) {
            // Shifts the shrunk page back toward the centre.
            view.setTranslationX(horzMargin - vertMargin / (float)2);
         } else {
            view.setTranslationX(-horzMargin + vertMargin / (float)2);
         }

         view.setScaleX(scaleFactor);
         view.setScaleY(scaleFactor);
         // Maps scale from MIN_SCALE..1 onto alpha MIN_ALPHA..1; scale 0.9 gives 0.5 + (0.05 /
         // 0.15) * 0.5, about 0.67.
         view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1.0F - MIN_SCALE) * (1.0F - MIN_ALPHA));
      } else {
         view.setAlpha(0.0F);
      }

   }

   static {
      MIN_SCALE = 0.85F;
      MIN_ALPHA = 0.5F;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
