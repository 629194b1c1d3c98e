/*
 * Shows one row per product with its name, accept and decline image buttons, and a view-details
 * link on the last row only. The product list is held by reference, and taps write the accepted,
 * changed and selected flags straight into its items, so the caller sees the choices without any
 * copy being returned. After every bind or tap, updateButtonState reads those flags and chooses
 * one of three looks, which updateButtonStyle applies to the row. The details link flattens every
 * product's name and description into a list of strings and starts the coverage info screen
 * through the activity given to the constructor.
 */
package com.melsatro.national.mobile.profile.profile_rental_pref_edit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.profile.rental_pref_coverage_info.ProfileRentalPrefCoverageInfoActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasicProductInfo;
import unnamed.ResourceHolder;

public final class ProfileRentalPrefAcceptDeclineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves both as the Context for building the details intent and as the component that starts
     * it.
     */
    private final BaseActivity activityContext;
    /**
     * May be null; every method treats a null list as empty rather than failing.
     */
    private final List<BasicProductInfo> productsList;

    /**
     * Looks up the row's child views once per inflation, so rebinding a recycled row does not
     * search the view tree again.
     */
    final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemName;
        private final ImageButton acceptButton;
        private final ImageButton declineButton;
        private final FrameLayout acceptButtonFrame;
        private final FrameLayout declineButtonFrame;
        private final TextView viewDetailsText;

        /**
         * A missing id leaves the field null, which updateButtonStyle checks; an id bound to
         * another view type would throw ClassCastException here.
         */
        public ItemViewHolder(View inflate) {
            super(inflate);
            View view = inflate.findViewById(R.id.itemName);
            this.itemName = (TextView) view;
            view = inflate.findViewById(R.id.acceptImageButton);
            this.acceptButton = (ImageButton) view;
            view = inflate.findViewById(R.id.declineImageButton);
            this.declineButton = (ImageButton) view;
            view = inflate.findViewById(R.id.acceptImageButtonFrame);
            this.acceptButtonFrame = (FrameLayout) view;
            view = inflate.findViewById(R.id.declineImageButtonFrame);
            this.declineButtonFrame = (FrameLayout) view;
            view = inflate.findViewById(R.id.viewDetailsTextView);
            this.viewDetailsText = (TextView) view;
        }

        public final TextView getItemName() {
            return this.itemName;
        }

        public final ImageButton getAcceptButton() {
            return this.acceptButton;
        }

        public final ImageButton getDeclineButton() {
            return this.declineButton;
        }

        public final FrameLayout getAcceptButtonFrame() {
            return this.acceptButtonFrame;
        }

        public final FrameLayout getDeclineButtonFrame() {
            return this.declineButtonFrame;
        }

        public final TextView getViewDetailsText() {
            return this.viewDetailsText;
        }
    }

    public ProfileRentalPrefAcceptDeclineAdapter(BaseActivity baseActivity, List<BasicProductInfo> basicProductInfoList) {
        super();
        this.productsList = basicProductInfoList;
        this.activityContext = baseActivity;
    }

    @Override
    public int getItemCount() {
        // Reporting zero rows for a null list keeps RecyclerView from calling onBindViewHolder at
        // all.
        int count;
        if (this.productsList != null) {
            count = this.productsList.size();
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the item's layout params resolve, but attachToRoot is false
        // because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preference_accept_decline, parent, false);
        return new ProfileRentalPrefAcceptDeclineAdapter.ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.productsList == null) {
            return;
        }

        // Captured as final so the click listeners below update the product bound at this moment,
        // even after the row is recycled and rebound.
        final BasicProductInfo product = this.productsList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        final ProfileRentalPrefAcceptDeclineAdapter.ItemViewHolder viewHolder = (ProfileRentalPrefAcceptDeclineAdapter.ItemViewHolder)holder;
        viewHolder.getItemName().setText((CharSequence)product.getName());
        // Products for USA and CAN are marked with an asterisk
        if (!"USA".equals(product.getCountryCode()) && !"CAN".equals(product.getCountryCode())) {
            viewHolder.getItemName().setText((CharSequence)product.getName());
        } else {
            viewHolder.getItemName().setText((CharSequence)(product.getName() + "*"));
        }

        Context context = viewHolder.itemView.getContext();
        // Passing true for initialBind only reads the stored flags, so the user's earlier choice
        // is shown again when a row scrolls back into view.
        this.updateButtonState(context, product, viewHolder, true, false);
        // Listeners are set on every bind, replacing those of the row's previous product.
        viewHolder.getAcceptButton().setOnClickListener(new View.OnClickListener() {
           @Override
           public final void onClick(View clickedButton) {
              Context itemContext = viewHolder.itemView.getContext();
              updateButtonState(itemContext, product, viewHolder, false, true);
           }
        });
        viewHolder.getDeclineButton().setOnClickListener(new View.OnClickListener() {
           @Override
           public final void onClick(View clickedButton) {
              Context itemContext = viewHolder.itemView.getContext();
              updateButtonState(itemContext, product, viewHolder, false, false);
           }
        });
        // With three products, positions 0 and 1 hide the link and position 2 shows it; recycled
        // rows must be hidden explicitly or the link would reappear on them.
        if (position < this.getItemCount() - 1) {
           viewHolder.getViewDetailsText().setVisibility(View.GONE);
        } else {
           viewHolder.getViewDetailsText().setVisibility(View.VISIBLE);
           viewHolder.getViewDetailsText().setOnClickListener(new View.OnClickListener() {
              @Override
              public final void onClick(View clickedButton) {
                 showViewDetails();
              }
           });
        }

    }

    /**
     * Adds name then description for each product and skips nulls, so products A (description "x")
     * and B (no description) give ["A", "x", "B"] and the pairing is not kept.
     */
    private final void showViewDetails() {
        ArrayList<String> coverageList = new ArrayList<>();
        List<BasicProductInfo> products = this.productsList;
        if (products != null) {
            for (BasicProductInfo product : products) {
                String item = product.getName();
                if (item != null) {
                    coverageList.add(item);
                }

                String description = product.getDescription();
                if (description != null) {
                    coverageList.add(description);
                }
            }
        }

        // The collected strings are handed to the coverage info screen, started from the activity
        // passed to the constructor.
        Intent intent = ProfileRentalPrefCoverageInfoActivity.Companion.newIntent(this.activityContext, coverageList);
        this.activityContext.startActivity(intent);
    }

    /**
     * Does nothing if product or context is null. On a tap it records the choice and marks the
     * product changed and selected. Because selected is compared with FALSE, a null selected flag
     * falls through to the accepted check, and there a null or false accepted flag gives the
     * declined look.
     */
    private final void updateButtonState(Context context, BasicProductInfo product, ItemViewHolder viewHolder, boolean initialBind, boolean acceptButtonPressed) {
        if (product != null && context != null) {
            if (!initialBind) {
                product.setAccepted(Boolean.valueOf(acceptButtonPressed));
                product.setChanged(true);
                product.setSelected(Boolean.valueOf(true));
            }

            // Nothing chosen yet, accepted, or declined
            if (Boolean.FALSE.equals(product.getSelected())) {
                // Both buttons stay white with their plain icons and white borders.
                this.updateButtonStyle(context, viewHolder, R.color.white, R.color.white, ResourceHolder.instance.getAcceptIcon().getDrawable(), ResourceHolder.instance.getDeclineIcon().getDrawable(), ContextCompat.getDrawable(context, R.drawable.accept_white_border), ContextCompat.getDrawable(context, R.drawable.decline_white_border));
            } else if (Boolean.TRUE.equals(product.getAccepted())) {
                this.updateButtonStyle(context, viewHolder, R.color.swatch_ncr_green_primary, R.color.white, ResourceHolder.instance.getAcceptSelectedIcon().getDrawable(), ResourceHolder.instance.getDeclineIcon().getDrawable(), ContextCompat.getDrawable(context, R.drawable.accept_green_border), ContextCompat.getDrawable(context, R.drawable.decline_white_border));
            } else {
                this.updateButtonStyle(context, viewHolder, R.color.white, R.color.swatch_ncr_green_primary, ResourceHolder.instance.getAcceptIcon().getDrawable(), ResourceHolder.instance.getDeclineSelectedIcon().getDrawable(), ContextCompat.getDrawable(context, R.drawable.accept_white_border), ContextCompat.getDrawable(context, R.drawable.decline_green_border));
            }

        }
    }

    /**
     * The two colors are resource ids resolved here; the drawables are applied as given, and each
     * part is skipped when its view is null.
     */
    private final void updateButtonStyle(Context context, ItemViewHolder viewHolder, int acceptBackgroundColor, int declineBackgroundColor, Drawable acceptImageDrawable, Drawable declineImageDrawable, Drawable acceptImageButtonFrame, Drawable declineImageButtonFrame) {
        Resources resources = context.getResources();
        int color;
        if (resources != null) {
            color = resources.getColor(acceptBackgroundColor);
            if (viewHolder != null) {
                ImageButton acceptButton = viewHolder.getAcceptButton();
                if (acceptButton != null) {
                    acceptButton.setBackgroundColor(color);
                }
            }
        }

        resources = context.getResources();
        if (resources != null) {
            color = resources.getColor(declineBackgroundColor);
            if (viewHolder != null) {
                ImageButton declineButton = viewHolder.getDeclineButton();
                if (declineButton != null) {
                    declineButton.setBackgroundColor(color);
                }
            }
        }

        if (viewHolder != null) {
            ImageButton acceptButton = viewHolder.getAcceptButton();
            if (acceptButton != null) {
                acceptButton.setImageDrawable(acceptImageDrawable);
            }
        }

        if (viewHolder != null) {
            ImageButton declineButton = viewHolder.getDeclineButton();
            if (declineButton != null) {
                declineButton.setImageDrawable(declineImageDrawable);
            }
        }

        if (viewHolder != null) {
            FrameLayout acceptFrame = viewHolder.getAcceptButtonFrame();
            if (acceptFrame != null) {
                acceptFrame.setBackground(acceptImageButtonFrame);
            }
        }

        if (viewHolder != null) {
            FrameLayout declineFrame = viewHolder.getDeclineButtonFrame();
            if (declineFrame != null) {
                declineFrame.setBackground(declineImageButtonFrame);
            }
        }

    }
}
