/*
 * Wraps a DialogFragment so that work can be deferred until its dialog exists and so the dialog
 * can be refreshed from argument bundles. onActivityCreated installs a show listener. onShow
 * applies the current arguments through onPrepareDialog, which subclasses override, and then
 * drains the runnables queued by runWhenDialogReady in first-in, first-out order. Calling
 * setArguments after the fragment is added skips storage and prepares the live dialog directly.
 * Cancel and dismiss events are forwarded to optional listeners after the framework has handled
 * them.
 */
package com.melsatro.national.mobile.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedList;
import java.util.Queue;

import kotlin.jvm.internal.Intrinsics;

/**
 * The custom dialog implementation. The DialogFragment provides a fragment to safely wrap a
 * dialog and survive through screen configuration changes.
 *
 */
public class AppDialogFragment extends DialogFragment {
    public AppDialogFragment.OnCancelListener onCancelListener;
    /**
     * Created lazily by runWhenDialogReady and set back to null once onShow has emptied it, so
     * queued work runs once rather than on every show.
     */
    public Queue<Runnable> runnableQueue;
    public boolean isDismissed;
    public AppDialogFragment.OnDismissListener onDismissListener;

    public final void cancel() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }

    }

    public final boolean isDismissed() {
        return this.isDismissed;
    }

    public final void setDismissed(boolean isDismissed) {
        this.isDismissed = isDismissed;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Routes the dialog's show event to the overridable onShow method.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public final void onShow(DialogInterface shownDialog) {
                    AppDialogFragment fragment = AppDialogFragment.this;
                    Intrinsics.checkExpressionValueIsNotNull(shownDialog, "dialog");
                    fragment.onShow(shownDialog);
                }
            });
        }

        Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
            // Touches outside the dialog no longer cancel it; this call does not affect the back
            // key.
            currentDialog.setCanceledOnTouchOutside(false);
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Framework cancel handling runs before the listener. On Android a cancelled dialog is
        // also dismissed, so a cancel reaches onCancelListener first and then onDismissListener.
        super.onCancel(dialog);
        AppDialogFragment.OnCancelListener listener = this.onCancelListener;
        if (listener != null) {
            if (listener == null) {
                throw new NullPointerException();
            }

            listener.onCancel(dialog);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        AppDialogFragment.OnDismissListener listener = this.onDismissListener;
        if (listener != null) {
            if (listener == null) {
                throw new NullPointerException();
            }

            listener.onDismiss(dialog);
        }
    }

    /**
     * No-op hook. It is called from onShow with the stored arguments and from setArguments with
     * new ones; in the setArguments case the dialog may be null.
     */
    public void onPrepareDialog(Dialog dialog, Bundle args) {
    }

    public void onShow(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Both the arguments and the dialog must be present for preparation to run. Otherwise
        // preparation is skipped, but queued runnables still run.
        if (this.getArguments() != null && this.getDialog() != null) {
            this.onPrepareDialog(this.getDialog(), this.getArguments());
        }

        // Run everything queued before the dialog was ready, then drop the queue.
        if (this.runnableQueue != null) {
            while(true) {
                Queue<Runnable> queue = this.runnableQueue;
                if (queue == null) {
                    break;
                }

                if (!queue.isEmpty()) {
                    Queue<Runnable> pending = this.runnableQueue;
                    if (pending == null) {
                        throw new NullPointerException();
                    }

                    // Each runnable is removed before it runs, and any runnable that calls
                    // runWhenDialogReady now runs immediately because the dialog exists. For
                    // example, with A and then B queued before showing, A runs, then B, and then
                    // the queue is emptied and set to null.
                    Runnable runnable = pending.remove();
                    runnable.run();
                } else {
                    this.runnableQueue = null;
                    break;
                }
            }
        }

    }

    // Runs the runnable now if the dialog exists, otherwise queues it until the dialog is shown.
    public final void runWhenDialogReady(Runnable runnable) {
        // getDialog() is non-null once the dialog has been created, which can be before it is
        // shown, so such runnables may run before onShow has prepared the dialog.
        if (runnable != null && this.getDialog() != null) {
            runnable.run();
        } else {
            if (this.runnableQueue == null) {
                this.runnableQueue = new LinkedList<>();
            }

            Queue<Runnable> queue = this.runnableQueue;
            if (queue == null) {
                throw new NullPointerException();
            } else {
                queue.add(runnable);
            }
        }
    }

    @Override
    public void setArguments(Bundle args) {
        // Before the fragment is added, the bundle is stored normally. Once it is added, the
        // bundle is not stored and goes straight to onPrepareDialog, so getArguments() keeps the
        // earlier bundle and a later onShow would reapply that older bundle.
        if (!this.isAdded()) {
            super.setArguments(args);
        } else {
            this.onPrepareDialog(this.getDialog(), args);
        }

    }

    public final void setOnCancelListener( OnCancelListener onCancelListener) {
        // Throws if passed null, so a listener can be replaced but not removed through this
        // setter.
        Intrinsics.checkParameterIsNotNull(onCancelListener, "onCancelListener");
        this.onCancelListener = onCancelListener;
    }

    public final void setOnDismissListener(OnDismissListener onDismissListener) {
        Intrinsics.checkParameterIsNotNull(onDismissListener, "onDismissListener");
        this.onDismissListener = onDismissListener;
    }

    public interface OnCancelListener {
        void onCancel(DialogInterface dialog);
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }
}
