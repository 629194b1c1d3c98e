package unnamed;
public @interface DefaultTier {}
