/*
 * A home-screen widget provider that draws either a rewards view or a CodeEc10WidgetView, chosen
 * by a preferences flag. On each update or options change it injects its dependencies from the
 * application component, then reads the widget's option bundle. It builds the matching view
 * object, lets the matching presenter fill it, and pushes the resulting RemoteViews to
 * AppWidgetManager. Companion.requestUpdate lets other code refresh every placed instance by
 * broadcasting the standard update action with all current widget ids.
 */
package com.melsatro.national.mobile.app_widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsatro.national.mobile.session.EhiApplication;

import javax.inject.Inject;

import unnamed.CodeEc10WidgetPresenter;
import unnamed.CodeEc10WidgetView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FormatUtils;
import unnamed.RewardsWidgetPreferencesInteractor;
import unnamed.RewardsWidgetPresenter;
import unnamed.RewardsWidgetView;

/**
 * Implementation of App Widget functionality.
 */
public final class RewardsWidgetProvider extends AppWidgetProvider {

    /**
     * Static holder for requestUpdate, and the marker constructor only delegates to the
     * no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * These public fields are filled by the inject call at the start of each callback and hold
     * null until that call has run.
     */
    @Inject
    public FormatUtils formatUtils;

    @Inject
    public RewardsWidgetPreferencesInteractor rewardsWidgetPreferencesInteractor;

    @Inject
    public CodeEc10WidgetPresenter rewardsWidgetCodeEc10Presenter;

    @Inject
    public RewardsWidgetPresenter rewardsWidgetPresenter;

    public final FormatUtils getFormatUtils() {
        return formatUtils;
    }

    public final CodeEc10WidgetPresenter getRewardsWidgetCodeEc10Presenter() {
        return rewardsWidgetCodeEc10Presenter;
    }

    public final RewardsWidgetPreferencesInteractor getRewardsWidgetPreferencesInteractor() {
        return rewardsWidgetPreferencesInteractor;
    }

    public final RewardsWidgetPresenter getRewardsWidgetPresenter() {
        return rewardsWidgetPresenter;
    }

    public final void setFormatUtils(FormatUtils formatUtils) {
        this.formatUtils = formatUtils;
    }

    public final void setRewardsWidgetCodeEc10Presenter(CodeEc10WidgetPresenter rewardsWidgetCodeEc10Presenter) {
        this.rewardsWidgetCodeEc10Presenter = rewardsWidgetCodeEc10Presenter;
    }

    public final void setRewardsWidgetPreferencesInteractor(RewardsWidgetPreferencesInteractor rewardsWidgetPreferencesInteractor) {
        this.rewardsWidgetPreferencesInteractor = rewardsWidgetPreferencesInteractor;
    }

    public final void setRewardsWidgetPresenter(RewardsWidgetPresenter rewardsWidgetPresenter) {
        this.rewardsWidgetPresenter = rewardsWidgetPresenter;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The system creates the provider itself, so dependencies are injected here, before any
        // field is read, rather than through a constructor.
        EhiApplication.Companion.getInstance().getMainComponent().inject(this);

        for (int appWidgetId : appWidgetIds) {
            // The flag is read once per widget id inside the loop, and an empty id array updates
            // nothing.
            if (rewardsWidgetPreferencesInteractor.isRewardsWidgetEnabled())  {
                // The widget's current option bundle is passed to the view object along with the
                // context.
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                RewardsWidgetView widget = new RewardsWidgetView(context, options, formatUtils);
                // present must run before toRemoteViews, because the presenter fills the view that
                // is then converted.
                rewardsWidgetPresenter.present(widget);
                // Replaces the widget's whole RemoteViews for this id.
                appWidgetManager.updateAppWidget(appWidgetId, widget.toRemoteViews());
            } else {
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                CodeEc10WidgetView widget = new CodeEc10WidgetView(context, options);
                rewardsWidgetCodeEc10Presenter.present(widget);
                appWidgetManager.updateAppWidget(appWidgetId, widget.toRemoteViews());
            }
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Same branching as onUpdate but for a single id.
        EhiApplication.Companion.getInstance().getMainComponent().inject(this);

        if (rewardsWidgetPreferencesInteractor.isRewardsWidgetEnabled())  {
            // Options are read back from the manager rather than taken from the newOptions
            // parameter.
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            RewardsWidgetView widget = new RewardsWidgetView(context, options, formatUtils);
            rewardsWidgetPresenter.present(widget);
            appWidgetManager.updateAppWidget(appWidgetId, widget.toRemoteViews());
        } else {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            CodeEc10WidgetView widget = new CodeEc10WidgetView(context, options);
            rewardsWidgetCodeEc10Presenter.present(widget);
            appWidgetManager.updateAppWidget(appWidgetId, widget.toRemoteViews());
        }
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Finds every placed instance of this provider, then broadcasts ACTION_APPWIDGET_UPDATE
         * with those ids to this class, which makes AppWidgetProvider call onUpdate with them.
         */
        public final void requestUpdate(Context context) {
            // The application context is used for both the manager lookup and the component name.
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
            int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context.getApplicationContext(), RewardsWidgetProvider.class));
            Intent update = new Intent(context, RewardsWidgetProvider.class);
            update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(update);
        }

    }
}
