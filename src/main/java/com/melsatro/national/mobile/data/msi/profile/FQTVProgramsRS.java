/*
 * Response wrapper holding the list of frequent traveler programs.
 */
package com.melsatro.national.mobile.data.msi.profile;

import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.FQTVProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * Frequent traveler programs response containing a list of programs.
 */
@Keep
public final class FQTVProgramsRS {
    /**
     * Starts as an empty list, so getPrograms returns non-null unless setPrograms is given null.
     */
    private List<FQTVProgram> programs = (List<FQTVProgram>) new ArrayList();

    public final List<FQTVProgram> getPrograms() {
        return this.programs;
    }

    public final void setPrograms(List<FQTVProgram> programs) {
        this.programs = programs;
    }


}
