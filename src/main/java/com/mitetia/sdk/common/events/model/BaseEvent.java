/*
 * A named event whose parameters keep insertion order. withParam returns the same event so calls
 * chain, and toString prints the name followed by the parameter map.
 */
package com.mitetia.sdk.common.events.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named SDK event with its parameters.
 */
public class BaseEvent {

    public final String name;
    public final Map<String, Object> params = new LinkedHashMap<>();

    public BaseEvent(String name) {
        this.name = name;
    }

    public BaseEvent withParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return name + " " + params;
    }
}
