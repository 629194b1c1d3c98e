/*
 * Mutable holder for a list of integers recording visited credits screens. The no-argument
 * constructor starts it with an empty ArrayList rather than null.
 */
package com.melsatro.national.mobile.data.ee;

import android.support.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO holding the list of visited credits screens.
 *
 */
@Keep
public final class CreditsScreenVisitedList {
    @NotNull
    private List<Integer> visited;

    @NotNull
    public final List<Integer> getVisited() {
        return this.visited;
    }

    public final void setVisited(@NotNull List<Integer> visited) {
        // Stores the caller's list itself, so later changes to it show through getVisited.
        this.visited = visited;
    }

    public CreditsScreenVisitedList(@NotNull List<Integer> visited) {
        this.visited = visited;
    }

    public CreditsScreenVisitedList() {
        this(new ArrayList<Integer>());
    }

}
