package unnamed;
public @interface TierId { long id(); }
