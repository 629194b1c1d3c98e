/*
 * Holds masked and unmasked string-to-string maps, both starting empty and replaceable through
 * setters.
 */
package com.mitetia.sdk.common.configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * class used by gson to get the web view masking configuration
 */
public class WebViewMaskingConfig {

    public Map<String, String> masked;
    public Map<String, String> unmasked;

    public WebViewMaskingConfig() {
        masked = new HashMap<>();
        unmasked = new HashMap<>();
    }

    public Map<String, String> getMasked() {
        return masked;
    }

    public Map<String, String> getUnmasked() {
        return unmasked;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes by the caller show through; null
     * is stored as given.
     */
    public void setMasked(Map<String, String> masked) {
        this.masked = masked;
    }

    public void setUnmasked(Map<String, String> unmasked) {
        this.unmasked = unmasked;
    }
}
