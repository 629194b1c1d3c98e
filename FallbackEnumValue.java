package unnamed;
public @interface FallbackEnumValue {}
