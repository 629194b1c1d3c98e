package com.melsatro.national.mobile.eastereggs.data;

import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * One expandable credits heading. The title is the group header, and each entry becomes a child
 * row.
 */
public final class CreditsGroup extends ExpandableGroup<EasterEggCreditsEntry> {
    /**
     * Constructs the item grouping with a specific title and a list of sub items.
     *
     * @param title title of the group
     * @param items sub items for the item
     */
    public CreditsGroup(String title, List<EasterEggCreditsEntry> items) {
        super(title, items);
    }
}
