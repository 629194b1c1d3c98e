/*
 * Defines a message type that carries the two 64-bit halves of a UUID, along with its immutable
 * message class, its builder and the parsing entry points. Every parseFrom overload and the
 * builder's stream merge go through the shared PARSER, whose d method runs the stream constructor.
 * That constructor reads the two fixed64 fields and keeps any other tag as unknown fields.
 * Builders collect values through setters or mergeFrom and turn them into a message with k0 or e,
 * which copy both fields. Messages cache their serialized size and hash on first use, and those
 * caches assume the fields are assigned only in the constructors or in k0.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventMessage {
  private static final l.a_2 firstDescriptor;
  private static final u.f firstAccessorTable;
  private static final l.a_2 secondDescriptor;
  private static final u.f secondAccessorTable;
  /**
   * Read by UUIDWrapper.getDescriptor, Builder.getDescriptor and Builder.o2; the matching accessor
   * table is read by X0 and Builder.Y1.
   */
  private static final l.a_2 uuidWrapperDescriptor;
  private static final u.f uuidWrapperAccessorTable;
  private static final l.a_2 fourthDescriptor;
  private static final u.f fourthAccessorTable;
  private static final l.a_2 fifthDescriptor;
  private static final l.a_2 sixthDescriptor;
  private static final u.f fifthAccessorTable;
  private static final u.f sixthAccessorTable;
  private static final l.a_2 seventhDescriptor;

  public static final class UUIDWrapper extends u implements UUIDWrapperOrBuilder {
    /**
     * These field numbers match the wire tags in the stream constructor: tag 9 is (1 << 3) | 1 and
     * tag 17 is (2 << 3) | 1, where the low bits give the fixed64 wire type.
     */
    public static final int MOST_SIGNIFICANT_BITS_FIELD_NUMBER = 1;
    public static final int LEAST_SIGNIFICANT_BITS_FIELD_NUMBER = 2;
    /**
     * Built with both longs at zero; b0 and Builder.mergeFrom compare against this object by
     * identity, not by equals.
     */
    private static final UUIDWrapper DEFAULT_INSTANCE = new UUIDWrapper();
    /**
     * Every parseFrom and parseDelimitedFrom overload, and Builder.B1_2, hands its input to this
     * object, whose d builds the message through the private stream constructor.
     */
    private static final t.b<UUIDWrapper> PARSER = new com.crittercism.pblf.d_2() {
      @Override
      public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
        return new UUIDWrapper(input, extensionRegistry);
      }
    };
    /**
     * Starts at -1 for "not yet checked" and becomes 1 on the first Y call; Y returns false only
     * if the value is 0.
     */
    private byte memoizedIsInitialized = -1;
    private long mostSignificantBits_;
    private long leastSignificantBits_;

    /**
     * The byte, buffer and other in-memory variants declare only w, while the stream variants
     * declare IOException.
     */
    public static UUIDWrapper parseFrom(com.crittercism.pblf.h data) throws w {
      return PARSER.o(data);
    }

    public static UUIDWrapper parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
      return PARSER.c(data, extensionRegistry);
    }

    public static UUIDWrapper parseFrom(com.crittercism.pblf.i input) throws IOException {
      return u.d1(PARSER, input);
    }

    public static UUIDWrapper parseFrom(com.crittercism.pblf.i input, r extensionRegistry)
        throws IOException {
      return u.f1(PARSER, input, extensionRegistry);
    }

    public static UUIDWrapper parseFrom(InputStream input) throws IOException {
      return u.c1(PARSER, input);
    }

    public static UUIDWrapper parseFrom(InputStream input, r extensionRegistry) throws IOException {
      return u.e1(PARSER, input, extensionRegistry);
    }

    public static UUIDWrapper parseFrom(ByteBuffer data) throws w {
      return PARSER.f(data);
    }

    public static UUIDWrapper parseFrom(ByteBuffer data, r extensionRegistry) throws w {
      return PARSER.k(data, extensionRegistry);
    }

    public static UUIDWrapper parseFrom(byte[] data) throws w {
      return PARSER.j(data);
    }

    public static UUIDWrapper parseFrom(byte[] data, r extensionRegistry) throws w {
      return PARSER.h(data, extensionRegistry);
    }

    public static t.b<UUIDWrapper> parser() {
      return PARSER;
    }

    public static UUIDWrapper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final l.a_2 getDescriptor() {
      return EventMessage.uuidWrapperDescriptor;
    }

    public static Builder newBuilder() {
      // On the default instance, b0 returns a fresh Builder with no merge, so the new builder
      // starts with both fields at zero.
      return DEFAULT_INSTANCE.b0();
    }

    public static Builder newBuilder(UUIDWrapper prototype) {
      // Copies only the prototype's nonzero fields and its unknown fields into an empty builder,
      // which is the same result as building from the prototype's values.
      return DEFAULT_INSTANCE.b0().mergeFrom(prototype);
    }

    public static UUIDWrapper parseDelimitedFrom(InputStream input) throws IOException {
      return u.a1(PARSER, input);
    }

    public static UUIDWrapper parseDelimitedFrom(InputStream input, r extensionRegistry)
        throws IOException {
      return u.b1(PARSER, input, extensionRegistry);
    }

    @Override
    public final Builder b0() {
      // Merging the default instance would copy nothing, because both of its fields are zero, so
      // this identity check skips the merge.
      if (this == DEFAULT_INSTANCE) {
        return new Builder();
      }
      return new Builder().mergeFrom(this);
    }

    @Override
    public final u.f X0() {
      return EventMessage.uuidWrapperAccessorTable.c(UUIDWrapper.class, Builder.class);
    }

    @Override
    public final boolean Y() {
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
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof UUIDWrapper)) {
        // A non-UUIDWrapper argument goes to super.equals rather than returning false directly.
        return super.equals(obj);
      }
      UUIDWrapper other = (UUIDWrapper) obj;

      // Two messages with equal bits but different unknown-field sets c are not equal; the same
      // three values feed hashCode.
      boolean result = true;
      result = result && (getMostSignificantBits()
          == other.getMostSignificantBits());
      result = result && (getLeastSignificantBits()
          == other.getLeastSignificantBits());
      result = result && c.equals(other.c);
      return result;
    }

    @Override
    public final long getLeastSignificantBits() {
      return leastSignificantBits_;
    }

    @Override
    public final ax h0() {
      return c;
    }

    @Override
    public final int hashCode() {
      // The hash is cached in a, and zero marks it as not yet computed.
      int hash = a;
      if (hash != 0) {
        return hash;
      }
      // The descriptor hash seeds the value. Each field then mixes in its number times 37 and its
      // value times 53, and the unknown fields are added last with 29.
      hash = 779 + getDescriptor().hashCode();
      hash = (37 * hash) + MOST_SIGNIFICANT_BITS_FIELD_NUMBER;
      hash = (53 * hash) + v.b(getMostSignificantBits());
      hash = (37 * hash) + LEAST_SIGNIFICANT_BITS_FIELD_NUMBER;
      hash = (53 * hash) + v.b(getLeastSignificantBits());
      hash = (29 * hash) + c.hashCode();
      a = hash;
      return hash;
    }

    @Override
    public final UUIDWrapper x0() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final long getMostSignificantBits() {
      return mostSignificantBits_;
    }

    @Override
    public final Builder K1() {
      return newBuilder();
    }

    public final ag.a_2 u1() {
      return K1();
    }

    @Override
    public final int v1() {
      // The size is cached in b_3, and -1 marks it as not yet computed.
      int size = this.b_3;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Zero values are skipped, matching x1, so a message with both fields zero and no unknown
      // fields reports the unknown-field size alone.
      if (mostSignificantBits_ != 0L) {
        size += com.crittercism.pblf.j_2.f0(1, mostSignificantBits_);
      }
      if (leastSignificantBits_ != 0L) {
        size += com.crittercism.pblf.j_2.f0(2, leastSignificantBits_);
      }
      size += c.v1();
      this.b_3 = size;
      return size;
    }

    @Override
    public final t.b<UUIDWrapper> w1() {
      return PARSER;
    }

    @Override
    public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
      // Fields go out in number order, followed by the unknown fields. An omitted zero field reads
      // back as 0 because the stream constructor first runs the no-arg constructor.
      if (mostSignificantBits_ != 0L) {
        output.H(1, mostSignificantBits_);
      }
      if (leastSignificantBits_ != 0L) {
        output.H(2, leastSignificantBits_);
      }
      c.x1(output);
    }

    @Override
    public final ag.a_2 b0_2() {
      return b0();
    }

    @Override
    public final ag x0_2() {
      return x0();
    }

    private UUIDWrapper(u.a_2<?> builder) {
      super(builder);
    }

    private UUIDWrapper() {
      mostSignificantBits_ = 0L;
      leastSignificantBits_ = 0L;
    }

    private UUIDWrapper(com.crittercism.pblf.i input, r extensionRegistry) throws w {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      ax.a_2 unknownFields = ax.q0();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 ends the loop; tags 9 and 17 assign the fields, and a repeated tag overwrites
          // the earlier value.
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // field 1, fixed64
            case 9:
              mostSignificantBits_ = input.w();
              break;
            // field 2, fixed64
            case 17:
              leastSignificantBits_ = input.w();
              break;
            default:
              // Unrecognized tags go to U0 with the unknown-field builder, and a false result from
              // U0 stops reading.
              if (!U0(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (w e) {
        // The partly read message is attached to the exception's field a, so Builder.B1_2 can
        // still merge what was read before the failure.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // A plain IOException is wrapped in a new w and carries the partial message the same way.
        w exception = new w(e);
        exception.a = this;
        throw exception;
      } finally {
        // This runs on both success and failure, so c is always assigned from the gathered unknown
        // fields before h1 is called.
        this.c = unknownFields.w0();
        h1();
      }
    }

    /**
     * Holds mutable copies of the two fields. Each setter and clear method calls V1 and returns
     * this so calls can be chained.
     */
    public static final class Builder extends u.a_2 implements UUIDWrapperOrBuilder {
      private long mostSignificantBits_;
      private long leastSignificantBits_;

      public static final l.a_2 getDescriptor() {
        return EventMessage.uuidWrapperDescriptor;
      }

      /**
       * Only the low half is zeroed; the high half and the unknown fields are left as they are.
       */
      public final Builder clearLeastSignificantBits() {
        leastSignificantBits_ = 0L;
        V1();
        return this;
      }

      @Override
      public final Builder R1_2(l.j_2 oneof) {
        return (Builder) super.R1_2(oneof);
      }

      @Override
      public final Builder c1() {
        return (Builder) super.c1();
      }

      @Override
      public final UUIDWrapper x0() {
        return UUIDWrapper.getDefaultInstance();
      }

      @Override
      public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      public final Builder mergeFrom(UUIDWrapper other) {
        // Only nonzero fields overwrite the builder. For example, a builder with high 5, merged
        // with a message holding high 0 and low 7, ends with high 5 and low 7.
        if (other == UUIDWrapper.getDefaultInstance()) {
          return this;
        }
        if (other.getMostSignificantBits() != 0L) {
          setMostSignificantBits(other.getMostSignificantBits());
        }
        if (other.getLeastSignificantBits() != 0L) {
          setLeastSignificantBits(other.getLeastSignificantBits());
        }
        // Unknown fields from other are merged in through I1 even when neither long was copied.
        I1(other.c);
        V1();
        return this;
      }

      @Override
      public final Builder K3(af other) {
        // Any other message type falls through to super.u1_2 instead of the field-by-field copy.
        if (other instanceof UUIDWrapper) {
          return mergeFrom((UUIDWrapper) other);
        }
        super.u1_2(other);
        return this;
      }

      @Override
      public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        // If parsing throws, the partial message taken from e.a is merged in the finally block
        // before e.a()'s result propagates. On success the full message is merged.
        UUIDWrapper parsedMessage = null;
        try {
          parsedMessage = (UUIDWrapper) UUIDWrapper.PARSER.d(input, extensionRegistry);
        } catch (w e) {
          parsedMessage = (UUIDWrapper) e.a;
          throw e.a();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final Builder I1(ax unknownFields) {
        return (Builder) super.b2_2(unknownFields);
      }

      @Override
      public final com.crittercism.pblf.b.a_2 J1(ax unknownFields) {
        return I1(unknownFields);
      }

      @Override
      public final Builder c2_2(l.f field, Object value) {
        return (Builder) super.c2_2(field, value);
      }

      public final Builder setMostSignificantBits(long value) {
        mostSignificantBits_ = value;
        V1();
        return this;
      }

      public final Builder setLeastSignificantBits(long value) {
        leastSignificantBits_ = value;
        V1();
        return this;
      }

      @Override
      public final Builder d2(l.f field, int index, Object value) {
        return (Builder) super.e2(field, index, value);
      }

      @Override
      public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry)
          throws IOException {
        return B1_2(input, extensionRegistry);
      }

      @Override
      public final Builder f2_2(ax unknownFields) {
        return (Builder) super.L1(unknownFields);
      }

      @Override
      public final af.a_2 Pa(l.f field, Object value) {
        return N1_2(field, value);
      }

      @Override
      public final af.a_2 X0() {
        return P1_2();
      }

      /**
       * The builder itself reports initialized without any check; e checks the built message's Y
       * instead.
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
        return EventMessage.uuidWrapperAccessorTable.c(UUIDWrapper.class, Builder.class);
      }

      @Override
      public final com.crittercism.pblf.b.a_2 Z0() {
        return P1_2();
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
      public final long getLeastSignificantBits() {
        return leastSignificantBits_;
      }

      @Override
      public final Builder N1_2(l.f field, Object value) {
        return (Builder) super.N1_2(field, value);
      }

      @Override
      public final UUIDWrapper e() {
        // Works like k0 but throws what b.a_2.U0 returns when the result's Y is false.
        UUIDWrapper result = k0();
        if (!result.Y()) {
          throw com.crittercism.pblf.b.a_2.U0(result);
        }
        return result;
      }

      @Override
      public final af.a_2 hh(ax unknownFields) {
        return f2_2(unknownFields);
      }

      @Override
      public final UUIDWrapper k0() {
        // The new message takes builder state through the super constructor and gets both longs
        // copied explicitly; T1 runs after the copy.
        UUIDWrapper result = new UUIDWrapper(this);
        result.mostSignificantBits_ = mostSignificantBits_;
        result.leastSignificantBits_ = leastSignificantBits_;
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
        return EventMessage.uuidWrapperDescriptor;
      }

      @Override
      public final af.a_2 s5(l.f field, Object value) {
        return c2_2(field, value);
      }

      @Override
      public final long getMostSignificantBits() {
        return mostSignificantBits_;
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
      public final com.crittercism.pblf.c_2.a_2 v0_2() {
        return c1();
      }

      @Override
      public final Builder P1_2() {
        // Lets super clear its state first, then zeroes both fields, so the builder matches the
        // default instance's values.
        super.P1_2();
        mostSignificantBits_ = 0L;
        leastSignificantBits_ = 0L;
        return this;
      }

      @Override
      public final Builder Q1_2(l.f field) {
        return (Builder) super.Q1_2(field);
      }

      /**
       * Only the high half is zeroed; V1 runs the same way as in the setters.
       */
      public final Builder clearMostSignificantBits() {
        mostSignificantBits_ = 0L;
        V1();
        return this;
      }

      @Override
      public final ag e_4() {
        return e();
      }

      @Override
      public final ag k0_2() {
        return k0();
      }

      @Override
      public final ag x0_2() {
        return x0();
      }

      private Builder() {
      }

      private Builder(u.b parent) {
        super(parent);
      }
    }
  }

  /**
   * Both the message and its Builder implement this interface, so code that only reads the two
   * halves can accept either one.
   */
  public interface UUIDWrapperOrBuilder extends ai {
    long getLeastSignificantBits();

    long getMostSignificantBits();
  }
}
