/*
 * Defines an immutable protocol-buffer message, Attribute, that pairs a string name (field 1) with
 * an optional ValueField (field 2), along with its mutable Builder and its read interface. Parsing
 * always goes through PARSER, which calls the private stream constructor; every parseFrom overload
 * delegates to it. Building goes through Builder, whose k0 copies its fields into a new Attribute.
 * Serialization uses v1 to compute and cache the byte size, and x1 to write the same fields under
 * the same conditions. Both classes keep the name lazily as either a String or its byte form,
 * converting on demand and caching the result.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Holds the descriptors and field accessor tables that Attribute and its Builder read, through
 * attributeDescriptor and attributeFieldAccessorTable, for descriptor lookups and reflective field
 * access.
 */
public final class EventMessage {
  // Descriptors and field accessor tables of the nested message types, assigned in the static initializer.
  private static final l.a_2 firstDescriptor;
  private static final u.f firstFieldAccessorTable;
  private static final l.a_2 secondDescriptor;
  private static final u.f secondFieldAccessorTable;
  private static final l.a_2 thirdDescriptor;
  private static final u.f thirdFieldAccessorTable;
  private static final l.a_2 fourthDescriptor;
  private static final u.f fourthFieldAccessorTable;
  private static final l.a_2 fifthDescriptor;
  private static final l.a_2 sixthDescriptor;
  private static final u.f sixthFieldAccessorTable;
  private static final l.a_2 seventhDescriptor;
  private static final u.f seventhFieldAccessorTable;
  private static final l.a_2 attributeDescriptor;
  private static final u.f attributeFieldAccessorTable;
  private static final l.a_2 ninthDescriptor;
  private static final u.f ninthFieldAccessorTable;
  private static final l.a_2 tenthDescriptor;
  private static final l.a_2 eleventhDescriptor;

  public interface AttributeMapOrBuilder extends ai {
    boolean containsAttributes(String key);

    ValueField getAttributesOrThrow(String key);

    @Deprecated
    Map<String, ValueField> getAttributes();

    Map<String, ValueField> getAttributesMap();

    ValueField getAttributesOrDefault(String key, ValueField defaultValue);

    int getAttributesCount();
  }

  /**
   * Indexed read access to a repeated list of AttributeMap entries, either as built messages or
   * through their OrBuilder views.
   */
  public interface AttributeMapListWrapperOrBuilder extends ai {
    int getAttributeMapCount();

    AttributeMap getAttributeMap(int index);

    List<AttributeMap> getAttributeMapList();

    AttributeMapOrBuilder getAttributeMapOrBuilder(int index);

    List<? extends AttributeMapOrBuilder> getAttributeMapOrBuilderList();
  }

  /**
   * Once built, an instance changes only through lazy caches: the form of the name, the computed
   * size, the hash and the initialization flag.
   */
  public static final class Attribute extends u implements AttributeOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Has an empty name and no value; b0 checks for this instance by identity, so a builder made
     * from it starts blank without a merge.
     */
    private static final Attribute DEFAULT_INSTANCE = new Attribute();
    /**
     * Each parse entry point below reaches this parser, which builds the message through the
     * private stream constructor.
     */
    private static final t.b<Attribute> PARSER = new com.crittercism.pblf.d_2() {
      @Override
      public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
        return new Attribute(input, extensionRegistry);
      }
    };
    /**
     * -1 means not yet checked and 1 means initialized; Y fills it in on the first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or the byte form; getName and getNameBytes replace it with whichever
     * form was last asked for, and volatile makes that replacement visible to other threads.
     */
    private volatile Object name_;
    /**
     * Null means the field is unset: hasValue tests for null, and getValue substitutes the
     * ValueField default instance.
     */
    private ValueField value_;

    /**
     * Reads a length-prefixed message, so several messages can be read one after another from the
     * same stream.
     */
    public static Attribute parseDelimitedFrom(InputStream input) throws IOException {
      return u.a1(PARSER, input);
    }

    public static Attribute parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
      return u.b1(PARSER, input, extensionRegistry);
    }

    public static Attribute parseFrom(com.crittercism.pblf.h data) throws w {
      return PARSER.o(data);
    }

    public static Attribute parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
      return PARSER.c(data, extensionRegistry);
    }

    public static Attribute parseFrom(com.crittercism.pblf.i input) throws IOException {
      return u.d1(PARSER, input);
    }

    public static Attribute parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
      return u.f1(PARSER, input, extensionRegistry);
    }

    public static Attribute parseFrom(InputStream input) throws IOException {
      return u.c1(PARSER, input);
    }

    public static Attribute parseFrom(InputStream input, r extensionRegistry) throws IOException {
      return u.e1(PARSER, input, extensionRegistry);
    }

    public static Attribute parseFrom(ByteBuffer data) throws w {
      return PARSER.f(data);
    }

    public static Attribute parseFrom(ByteBuffer data, r extensionRegistry) throws w {
      return PARSER.k(data, extensionRegistry);
    }

    public static Attribute parseFrom(byte[] data) throws w {
      return PARSER.j(data);
    }

    public static Attribute parseFrom(byte[] data, r extensionRegistry) throws w {
      return PARSER.h(data, extensionRegistry);
    }

    public static t.b<Attribute> parser() {
      return PARSER;
    }

    public static Attribute getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final l.a_2 getDescriptor() {
      return EventMessage.attributeDescriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.b0();
    }

    /**
     * Starts from a blank builder and merges the prototype into it, so only the prototype's set
     * fields are copied.
     */
    public static Builder newBuilder(Attribute prototype) {
      return DEFAULT_INSTANCE.b0().mergeFrom(prototype);
    }

    @Override
    public final Builder b0() {
      if (this == DEFAULT_INSTANCE) {
        return new Builder();
      }
      // A non-default message is copied into a fresh builder, which keeps this instance unchanged.
      return new Builder().mergeFrom(this);
    }

    @Override
    public final u.f X0() {
      return EventMessage.attributeFieldAccessorTable.c(Attribute.class, Builder.class);
    }

    @Override
    public final boolean Y() {
      // Attribute declares no required fields, so the first call only records 1 and returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final af.a_2 Z0(u.b parent) {
      return new Builder(parent);
    }

    @Override
    public final com.crittercism.pblf.h getNameBytes() {
      // Encodes a String name once and stores the bytes back into name_, so repeated serialization
      // does not re-encode it; a later getName call decodes it again.
      Object ref = name_;
      if (ref instanceof String) {
        com.crittercism.pblf.h bytes = com.crittercism.pblf.h.q((String) ref);
        name_ = bytes;
        return bytes;
      }
      return (com.crittercism.pblf.h) ref;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Attribute)) {
        // When the other object is not an Attribute, the superclass decides equality.
        return super.equals(o);
      }
      Attribute other = (Attribute) o;
      // Value presence is compared before the values, so an unset value is not equal to an
      // explicitly set default ValueField.
      boolean result = getName().equals(other.getName()) && hasValue() == other.hasValue();
      if (hasValue()) {
        result = result && getValue().equals(other.getValue());
      }
      // Also requires equal contents in field c, which the parsing constructor fills from the
      // unknown-fields set.
      return result && c.equals(other.c);
    }

    @Override
    public final String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      }
      String name = ((com.crittercism.pblf.h) ref).P();
      name_ = name;
      return name;
    }

    @Override
    public final ValueField getValue() {
      ValueField value = value_;
      return value == null ? ValueField.getDefaultInstance() : value;
    }

    @Override
    public final ax h0() {
      return c;
    }

    @Override
    public final int hashCode() {
      // A nonzero cached hash is returned at once; a message whose hash comes out as 0 is
      // recomputed on every call.
      int memoized = a;
      if (memoized != 0) {
        return memoized;
      }
      // Mixes in the descriptor, the field number and the name. For example, with an empty name,
      // whose String hash is 0, the result is ((D + 779) * 37 + 1) * 53, where D is the
      // descriptor's hash.
      int hash = ((getDescriptor().hashCode() + 779) * 37 + NAME_FIELD_NUMBER) * 53 + getName().hashCode();
      // The value is mixed in only when present, which matches equals comparing presence first.
      if (hasValue()) {
        hash = (hash * 37 + VALUE_FIELD_NUMBER) * 53 + getValue().hashCode();
      }
      hash = hash * 29 + c.hashCode();
      a = hash;
      return hash;
    }

    @Override
    public final Attribute x0() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean hasValue() {
      return value_ != null;
    }

    @Override
    public final ValueFieldOrBuilder getValueOrBuilder() {
      return getValue();
    }

    @Override
    public final int v1() {
      // The size is computed once and stored; -1 marks it as not yet computed.
      int size = this.b_3;
      if (size != -1) {
        return size;
      }
      size = 0;
      // The name is counted under the same condition x1 uses to write it, so the computed size
      // matches the bytes actually written.
      if (!getNameBytes().L()) {
        size = u.H0(1, name_);
      }
      if (value_ != null) {
        size += com.crittercism.pblf.j_2.P(2, getValue());
      }
      size += c.v1();
      this.b_3 = size;
      return size;
    }

    @Override
    public final t.b<Attribute> w1() {
      return PARSER;
    }

    @Override
    public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
      // Writes field 1, then field 2, then the contents of c, under the same conditions v1
      // counted.
      if (!getNameBytes().L()) {
        u.O0(output, 1, name_);
      }
      if (value_ != null) {
        output.o(2, getValue());
      }
      c.x1(output);
    }

    @Override
    public final Builder K1() {
      return newBuilder();
    }

    public final ag.a_2 newBaseBuilder() {
      return K1();
    }

    /**
     * Used by Builder.k0, which fills in the fields after construction.
     */
    private Attribute(u.a_2<?> builder) {
      super(builder);
    }

    /**
     * Gives the default field values: an empty name and a null value.
     */
    private Attribute() {
      name_ = "";
    }

    private Attribute(com.crittercism.pblf.i input, r extensionRegistry) throws w {
      this();
      // getClass() throws NullPointerException on a null registry before any input is read.
      extensionRegistry.getClass();
      ax.a_2 unknownFields = ax.q0();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 ends the loop at the end of the input. Tag 10 is field 1 with wire type 2
          // (1 << 3 | 2), and 18 is field 2 with wire type 2.
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              name_ = input.A();
              break;
            case 18: {
              ValueField.Builder subBuilder = null;
              // If field 2 appears more than once, each later occurrence is merged into the
              // earlier value instead of replacing it.
              if (value_ != null) {
                subBuilder = value_.b0();
              }
              value_ = input.d(ValueField.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(value_);
                value_ = subBuilder.k0();
              }
              break;
            }
            default:
              // Tags other than 10 and 18 go to U0 together with the unknown-fields set; parsing
              // stops when it returns false.
              if (!U0(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (w e) {
        // Puts this partly parsed message on the exception, where Builder.B1_2 reads it back to
        // merge whatever was parsed before the failure.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Other I/O failures are wrapped in w with the same partial message attached, so callers
        // handle one exception type.
        w exception = new w(e);
        exception.a = this;
        throw exception;
      } finally {
        // Runs on success and on failure, so the fields gathered so far are stored in c before the
        // message is handed out.
        this.c = unknownFields.w0();
        h1();
      }
    }

    /**
     * The value lives either in value_ or in valueBuilder_; once getValueBuilder creates
     * valueBuilder_, value_ is nulled and every later value access goes through valueBuilder_.
     */
    public static final class Builder extends u.a_2 implements AttributeOrBuilder {
      private aq<ValueField, ValueField.Builder, ValueFieldOrBuilder> valueBuilder_;
      private Object name_ = "";
      private ValueField value_ = null;

      public static final l.a_2 getDescriptor() {
        return EventMessage.attributeDescriptor;
      }

      @Override
      public final Builder R1_2(l.j_2 oneof) {
        return (Builder) super.R1_2(oneof);
      }

      /**
       * Drops a nested builder entirely, so the next getValueBuilder call starts from the default
       * value.
       */
      public final Builder clearValue() {
        if (valueBuilder_ == null) {
          value_ = null;
          V1();
        } else {
          value_ = null;
          valueBuilder_ = null;
        }
        return this;
      }

      @Override
      public final Builder c1() {
        return (Builder) super.c1();
      }

      @Override
      public final Attribute x0() {
        return Attribute.getDefaultInstance();
      }

      @Override
      public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      /**
       * Switches to nested-builder mode, seeding it with the current value, and returns that
       * builder, so edits made to it appear in later k0 results.
       */
      public final ValueField.Builder getValueBuilder() {
        V1();
        if (valueBuilder_ == null) {
          valueBuilder_ = new aq<>(getValue(), U1(), c);
          value_ = null;
        }
        return valueBuilder_.r();
      }

      /**
       * A non-empty name overrides the current one and an empty name leaves it as it is; for
       * example, a builder named "a" merged with an Attribute named "" keeps "a". A present value
       * is merged field by field rather than replaced.
       */
      public final Builder mergeFrom(Attribute other) {
        if (other == Attribute.getDefaultInstance()) {
          return this;
        }
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          V1();
        }
        if (other.hasValue()) {
          mergeValue(other.getValue());
        }
        I1(other.c);
        V1();
        return this;
      }

      @Override
      public final Builder K3(af other) {
        if (other instanceof Attribute) {
          return mergeFrom((Attribute) other);
        }
        super.u1_2(other);
        return this;
      }

      @Override
      public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        // The merge sits in finally, so data from a failed parse is still merged into this builder
        // before the exception propagates.
        Attribute parsedMessage = null;
        try {
          parsedMessage = (Attribute) Attribute.PARSER.d(input, extensionRegistry);
        } catch (w e) {
          parsedMessage = (Attribute) e.a;
          throw e.a();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final com.crittercism.pblf.b.a_2 J1(ax unknownFields) {
        return I1(unknownFields);
      }

      @Override
      public final Builder I1(ax unknownFields) {
        return (Builder) super.b2_2(unknownFields);
      }

      /**
       * With no existing value the argument is adopted as is; otherwise a new ValueField is built
       * from the current value merged with the argument.
       */
      public final Builder mergeValue(ValueField value) {
        aq<ValueField, ValueField.Builder, ValueFieldOrBuilder> builder = valueBuilder_;
        if (builder == null) {
          ValueField current = value_;
          if (current != null) {
            value_ = ValueField.newBuilder(current).mergeFrom(value).k0();
          } else {
            value_ = value;
          }
          V1();
        } else {
          builder.n(value);
        }
        return this;
      }

      @Override
      public final Builder c2_2(l.f field, Object value) {
        return (Builder) super.c2_2(field, value);
      }

      /**
       * getClass() rejects a null name with NullPointerException before anything changes.
       */
      public final Builder setName(String value) {
        value.getClass();
        name_ = value;
        V1();
        return this;
      }

      @Override
      public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      public final Builder setNameBytes(com.crittercism.pblf.h value) {
        value.getClass();
        com.crittercism.pblf.c_2.r0(value);
        name_ = value;
        V1();
        return this;
      }

      @Override
      public final Builder d2(l.f field, int index, Object value) {
        return (Builder) super.e2(field, index, value);
      }

      @Override
      public final Builder f2_2(ax unknownFields) {
        return (Builder) super.L1(unknownFields);
      }

      @Override
      public final af.a_2 Pa(l.f field, Object value) {
        return N1_2(field, value);
      }

      /**
       * The argument builder is built at once, so later changes to it do not reach this Attribute
       * builder.
       */
      public final Builder setValue(ValueField.Builder builderForValue) {
        aq<ValueField, ValueField.Builder, ValueFieldOrBuilder> builder = valueBuilder_;
        if (builder == null) {
          value_ = builderForValue.e();
          V1();
        } else {
          builder.m(builderForValue.e());
        }
        return this;
      }

      public final Builder setValue(ValueField value) {
        aq<ValueField, ValueField.Builder, ValueFieldOrBuilder> builder = valueBuilder_;
        if (builder == null) {
          value.getClass();
          value_ = value;
          V1();
        } else {
          builder.m(value);
        }
        return this;
      }

      @Override
      public final af.a_2 X0() {
        return P1_2();
      }

      /**
       * No required fields are checked, so build-time validation does not fail on missing fields.
       */
      @Override
      public final boolean Y() {
        return true;
      }

      @Override
      public final ag.a_2 Y0() {
        return P1_2();
      }

      @Override
      public final u.f Y1() {
        return EventMessage.attributeFieldAccessorTable.c(Attribute.class, Builder.class);
      }

      @Override
      public final com.crittercism.pblf.b.a_2 Z0() {
        return P1_2();
      }

      @Override
      public final com.crittercism.pblf.h getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          com.crittercism.pblf.h bytes = com.crittercism.pblf.h.q((String) ref);
          name_ = bytes;
          return bytes;
        }
        return (com.crittercism.pblf.h) ref;
      }

      @Override
      public final af.a_2 a1(l.j_2 oneof) {
        return R1_2(oneof);
      }

      @Override
      public final com.crittercism.pblf.b.a_2 b1(l.j_2 oneof) {
        return R1_2(oneof);
      }

      @Override
      public final u.a_2 b2_2(ax unknownFields) {
        return I1(unknownFields);
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        return c1();
      }

      @Override
      public final com.crittercism.pblf.b.a_2 d1_2() {
        return c1();
      }

      @Override
      public final u.a_2 e2(l.f field, int index, Object value) {
        return d2(field, index, value);
      }

      @Override
      public final Builder N1_2(l.f field, Object value) {
        return (Builder) super.N1_2(field, value);
      }

      /**
       * Decodes a byte-form name once and caches the String, mirroring the message's own getName.
       */
      @Override
      public final String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          String name = ((com.crittercism.pblf.h) ref).P();
          name_ = name;
          return name;
        }
        return (String) ref;
      }

      @Override
      public final ValueField getValue() {
        aq<ValueField, ValueField.Builder, ValueFieldOrBuilder> builder = valueBuilder_;
        if (builder == null) {
          ValueField value = value_;
          return value == null ? ValueField.getDefaultInstance() : value;
        }
        return builder.p();
      }

      /**
       * Builds through k0, then checks Y on the result and throws through U0 if the check fails.
       */
      @Override
      public final Attribute e() {
        Attribute result = k0();
        if (!result.Y()) {
          throw com.crittercism.pblf.b.a_2.U0(result);
        }
        return result;
      }

      @Override
      public final af.a_2 hh(ax unknownFields) {
        return f2_2(unknownFields);
      }

      /**
       * Copies name_ in whichever form it currently holds; the value comes from the nested builder
       * when one exists, otherwise from value_.
       */
      @Override
      public final Attribute k0() {
        Attribute result = new Attribute(this);
        result.name_ = name_;
        aq<ValueField, ValueField.Builder, ValueFieldOrBuilder> builder = valueBuilder_;
        if (builder == null) {
          result.value_ = value_;
        } else {
          result.value_ = builder.q();
        }
        T1();
        return result;
      }

      @Override
      public final af.a_2 m1(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      @Override
      public final af.a_2 n4(l.f field) {
        return Q1_2(field);
      }

      @Override
      public final l.a_2 o2() {
        return EventMessage.attributeDescriptor;
      }

      @Override
      public final af.a_2 s5(l.f field, Object value) {
        return c2_2(field, value);
      }

      /**
       * Reports true as soon as a nested builder exists, even if nothing has been set in it.
       */
      @Override
      public final boolean hasValue() {
        return valueBuilder_ != null || value_ != null;
      }

      @Override
      public final ag.a_2 u0() {
        return c1();
      }

      @Override
      public final com.crittercism.pblf.b.a_2 u1_2(af other) {
        return K3(other);
      }

      @Override
      public final ValueFieldOrBuilder getValueOrBuilder() {
        // Gives the live nested builder's view when one exists, so the caller sees edits that have
        // not been built yet.
        aq<ValueField, ValueField.Builder, ValueFieldOrBuilder> builder = valueBuilder_;
        if (builder != null) {
          return builder.s();
        }
        ValueField value = value_;
        return value == null ? ValueField.getDefaultInstance() : value;
      }

      @Override
      public final com.crittercism.pblf.c_2.a_2 v0_2() {
        return c1();
      }

      /**
       * Resets the name and value to their defaults and drops any nested builder, after the
       * superclass clear.
       */
      @Override
      public final Builder P1_2() {
        super.P1_2();
        name_ = "";
        if (valueBuilder_ == null) {
          value_ = null;
        } else {
          value_ = null;
          valueBuilder_ = null;
        }
        return this;
      }

      @Override
      public final Builder Q1_2(l.f field) {
        return (Builder) super.Q1_2(field);
      }

      /**
       * Resets the name to the default instance's name, the empty string set by its private
       * constructor.
       */
      public final Builder clearName() {
        name_ = Attribute.getDefaultInstance().getName();
        V1();
        return this;
      }

      private Builder() {
      }

      private Builder(u.b parent) {
        super(parent);
      }
    }
  }

  public interface AttributeOrBuilder extends ai {
    com.crittercism.pblf.h getNameBytes();

    String getName();

    ValueField getValue();

    boolean hasValue();

    ValueFieldOrBuilder getValueOrBuilder();
  }
}
