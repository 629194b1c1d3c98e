/*
 * Defines a protocol-buffer style message, NumberSetWrapper, that carries one repeated list of
 * 64-bit numbers, inside an outer holder of static descriptors and field-accessor tables for it
 * and several sibling message types. Parsing runs through the private stream constructor, reached
 * via PARSER, which accepts the list either one value per tag or as a packed block and freezes the
 * list when done. Writing depends on v1() running before x1() emits bytes, because v1() caches the
 * packed byte length that x1() writes. The Builder keeps a copy-on-write list guarded by bit 0x1
 * of bitField0_, so a list can be shared with built messages until an edit forces a private copy.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventMessage {
  /**
   * Each message type has a descriptor and, for most, an accessor table; NumberSetWrapper and its
   * Builder read their pair through getDescriptor, X0 and Y1.
   */
  private static final l.a_2
    eventDescriptor;
  private static final
    u.f
      eventFieldAccessorTable;
  private static final l.a_2
    EntityExtensionDescriptor;
  private static final
    u.f
      EntityExtensionFieldAccessorTable;
  private static final l.a_2
    attributeDescriptor;
  private static final
    u.f
      AttributeFieldAccessorTable;
  private static final l.a_2
    numberSetWrapperDescriptor;
  private static final
    u.f
      numberSetWrapperFieldAccessorTable;
  private static final l.a_2
    uuidWrapperDescriptor;
  private static final l.a_2
    StringListWrapperDescriptor;
  private static final
    u.f
      StringListWrapperFieldAccessorTable;
  private static final l.a_2
    ExceptionDescriptor;
  private static final
    u.f
      ExceptionFieldAccessorTable;
  private static final l.a_2
    ValueFieldDescriptor;
  private static final
    u.f
      ValueFieldFieldAccessorTable;
  private static final l.a_2
    SpanDescriptor;
  private static final
    u.f
      SpanFieldAccessorTable;
  private static final l.a_2
    ThreadDescriptor;
  /**
   * Read-only view shared by the immutable message and its Builder, so callers can read the
   * numbers from either without caring which one they hold.
   */
  public interface NumberSetWrapperOrBuilder extends
      ai {
    List<Long> getNumbersList();
    int getNumbersCount();
    long getNumbers(int index);
  }
  public static final class NumberSetWrapper extends
      u implements NumberSetWrapperOrBuilder {
    /**
     * Used by Builder.k0(), which assigns numbers itself right after this call.
     */
    private NumberSetWrapper(u.a_2<?> builder) {
      super(builder);
    }

    /**
     * Starts with the shared empty list, so a message whose input has no numbers never allocates a
     * list; this is also how DEFAULT_INSTANCE is made.
     */
    private NumberSetWrapper() {
      numbers = Collections.emptyList();
    }

    /**
     * Reads tags until tag 0 or until unknown-field handling asks to stop, collecting numbers from
     * both the one-value form and the packed form of field 1, so either encoding, or a mix of
     * them, yields the same list in arrival order.
     */
    private NumberSetWrapper(
        com.crittercism.pblf.i input,
        r extensionRegistry)
        throws w {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records that numbers now points at a fresh ArrayList owned by this parse, which
      // the finally block must wrap as unmodifiable.
      int mutable_bitField0_ = 0;
      ax.a_2 unknownFields =
          ax.q0();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          if (tag == 0) {
            done = true;
          } else {
            switch (tag) {
              // a single value
              case 8: {
                if (((mutable_bitField0_ & 0x00000001) != 0x00000001)) {
                  numbers = new ArrayList<Long>();
                  mutable_bitField0_ |= 0x00000001;
                }
                numbers.add(input.u());
                break;
              }
              // a length-delimited block of packed values
              case 10: {
                // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2); the value returned here is
                // handed back to input.s once the inner loop stops, so the two calls bracket the
                // block.
                int length = input.q(input.I());
                // A new list is made only if the block has data and none exists yet, so an empty
                // packed block leaves the shared empty list in place.
                if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.L() > 0) {
                  numbers = new ArrayList<Long>();
                  mutable_bitField0_ |= 0x00000001;
                }
                while (input.L() > 0) {
                  numbers.add(input.u());
                }
                input.s(length);
                break;
              }
              // Tags other than 8 and 10 go to U0 together with the unknownFields builder; a false
              // result ends the loop the same way tag 0 does.
              default: {
                if (!U0(input, unknownFields,
                                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        }
      } catch (w e) {
        // The partly filled message is attached to the exception so a caller such as Builder.B1_2
        // can still merge what was read before the failure.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // Plain I/O failures are wrapped into the same exception type, with the partial message
        // attached, so callers handle one kind of parse error.
        w e2 =
            new w(
              e);
        e2.a = this;
        throw e2;
      } finally {
        // Runs on success and on failure alike; freezing the list here means a message seen after
        // a partial parse is as read-only as a complete one.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          numbers = Collections.unmodifiableList(numbers);
        }
        // The unknown fields gathered during the loop are stored in c, which is later written by
        // x1, sized by v1 and compared in equals.
        this.c = unknownFields.w0();
        h1();
      }
    }

    public static final l.a_2
        getDescriptor() {
      return EventMessage.numberSetWrapperDescriptor;
    }

    @java.lang.Override
    public final u.f
        X0() {
      return EventMessage.numberSetWrapperFieldAccessorTable
          .c(
              NumberSetWrapper.class, Builder.class);
    }

    public static t.b<NumberSetWrapper> parser() {
      return PARSER;
    }

    /**
     * Cache of the Y() result: -1 means not yet checked, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean Y() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public static final int NUMBERS_FIELD_NUMBER = 1;
    private List<Long> numbers;
    /**
     * @return A list containing the numbers.
     */
    @java.lang.Override
    public final List<Long>
        getNumbersList() {
      return numbers;
    }
    /**
     * @return The count of numbers.
     */
    @java.lang.Override
    public final int getNumbersCount() {
      return numbers.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The numbers at the given index.
     */
    @java.lang.Override
    public final long getNumbers(int index) {
      return numbers.get(index);
    }
    // Byte size of the packed numbers, computed in v1()
    private int memoizedSerializedSize = -1;

    @java.lang.Override
    public final void x1(com.crittercism.pblf.j_2 output)
                        throws IOException {
      // Must come first: it fills memoizedSerializedSize, which otherwise still holds -1 on a
      // message that has never been sized.
      v1();
      // Packed encoding writes tag 10 and the byte length once, then the bare values; an empty
      // list writes neither tag nor length, matching what v1 counts.
      if (getNumbersList().size() > 0) {
        output.T(10);
        output.T(memoizedSerializedSize);
      }
      for (int i = 0; i < numbers.size(); i++) {
        output.s(numbers.get(i));
      }
      c.x1(output);
    }

    @java.lang.Override
    public final int v1() {
      // b_3 caches the total size; -1 means not yet computed, so the loop below runs at most once
      // per message.
      int size = b_3;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // dataSize sums each value's encoded size as reported by j_2.b0.
        for (int i = 0; i < numbers.size(); i++) {
          dataSize += com.crittercism.pblf.j_2
            .b0(numbers.get(i));
        }
        size += dataSize;
        // One extra byte for tag 10, plus the size of the length prefix; both are skipped for an
        // empty list. For example, three numbers with dataSize 3 give 3 + 1 + j_2.p0(3) bytes
        // before unknown fields.
        if (!getNumbersList().isEmpty()) {
          size += 1;
          size += com.crittercism.pblf.j_2
              .p0(dataSize);
        }
        // Stored on every computation, including 0 for an empty list, so x1 never sees the -1
        // start value after calling v1.
        memoizedSerializedSize = dataSize;
      }
      size += c.v1();
      b_3 = size;
      return size;
    }

    @java.lang.Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of other types are passed to the parent's equals instead of being rejected here.
      if (!(obj instanceof NumberSetWrapper)) {
        return super.equals(obj);
      }
      NumberSetWrapper other = (NumberSetWrapper) obj;

      // Lists compare element by element in order, so the same numbers in a different order make
      // the messages unequal.
      if (!getNumbersList()
          .equals(other.getNumbersList())) return false;
      if (!c.equals(other.c)) return false;
      return true;
    }

    @java.lang.Override
    public final ax h0() {
      return c;
    }

    @java.lang.Override
    public final int hashCode() {
      // The hash is cached in a, with 0 meaning not yet computed; a hash that happens to come out
      // as 0 is therefore recomputed on each call.
      int hash = a;
      if (hash != 0) return hash;

      hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The field number 1 and the list hash are mixed in only when the list is non-empty, so
      // empty messages hash from the descriptor and unknown fields alone.
      if (getNumbersCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getNumbersList().hashCode();
      }
      hash = (29 * hash) + c.hashCode();
      a = hash;
      return hash;
    }

    /**
     * Each static parse method below hands the input straight to PARSER or to a static helper on u
     * with PARSER, so every route ends in the stream constructor.
     */
    public static NumberSetWrapper parseFromByteString(
        com.crittercism.pblf.h data)
        throws w {
      return PARSER.o(data);
    }
    public static NumberSetWrapper parseFromByteStringWithRegistry(
        com.crittercism.pblf.h data,
        r extensionRegistry)
        throws w {
      return PARSER.c(data, extensionRegistry);
    }
    public static NumberSetWrapper parseFromCodedInput(
        com.crittercism.pblf.i input)
        throws IOException {
      return u.d1(PARSER, input);
    }
    public static NumberSetWrapper parseFromCodedInputWithRegistry(
        com.crittercism.pblf.i input,
        r extensionRegistry)
        throws IOException {
      return u.f1(PARSER, input, extensionRegistry);
    }
    public static NumberSetWrapper parseFromStream(
        InputStream input)
        throws IOException {
      return u.c1(PARSER, input);
    }
    public static NumberSetWrapper parseFromStreamWithRegistry(
        InputStream input,
        r extensionRegistry)
        throws IOException {
      return u.e1(PARSER, input, extensionRegistry);
    }
    public static NumberSetWrapper parseFromBytes(
        ByteBuffer data)
        throws w {
      return PARSER.f(data);
    }
    public static NumberSetWrapper parseFromBytesWithRegistry(
        ByteBuffer data,
        r extensionRegistry)
        throws w {
      return PARSER.k(data, extensionRegistry);
    }
    public static NumberSetWrapper parseFromBytes(
        byte[] data)
        throws w {
      return PARSER.j(data);
    }
    public static NumberSetWrapper parseFromBytesWithRegistry(
        byte[] data,
        r extensionRegistry)
        throws w {
      return PARSER.h(data, extensionRegistry);
    }
    public static NumberSetWrapper parseDelimitedFromStream(
        InputStream input)
        throws IOException {
      return u.a1(PARSER, input);
    }
    public static NumberSetWrapper parseDelimitedFromStreamWithRegistry(
        InputStream input,
        r extensionRegistry)
        throws IOException {
      return u.b1(PARSER, input, extensionRegistry);
    }
    @java.lang.Override
    public final Builder K1() { return newBuilder(); }
    public final ag.a_2 u1() {
      return K1();
    }
    public static Builder newBuilder() {
      // Goes through b0 on the default instance, which yields a fresh empty Builder.
      return DEFAULT_INSTANCE.b0();
    }

    public static Builder newBuilderFrom(NumberSetWrapper prototype) {
      // Copies the prototype's numbers and unknown fields into a new Builder; the prototype itself
      // is never changed.
      return DEFAULT_INSTANCE.b0().mergeFromNumberSetWrapper(prototype);
    }

    @java.lang.Override
    public final Builder b0() {
      // The default instance has nothing to copy, so it gets a plain Builder; any other message is
      // merged into a new one.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromNumberSetWrapper(this);
    }

    @java.lang.Override
    public final af.a_2 Z0(u.b parent) {
      return new Builder(parent);
    }

    /**
     * Mutable counterpart of NumberSetWrapper; k0 and e turn its state into a message, and the
     * merge methods fold other messages or streams into it.
     */
    public static final class Builder extends
        u.a_2
      implements NumberSetWrapperOrBuilder {
      public static final l.a_2
          getDescriptor() {
        return EventMessage.numberSetWrapperDescriptor;
      }

      @java.lang.Override
      public final u.f
          Y1() {
        return EventMessage.numberSetWrapperFieldAccessorTable
            .c(
                NumberSetWrapper.class, Builder.class);
      }

      // Construct using EventMessage.NumberSetWrapper.newBuilder()
      private Builder() {
      }

      private Builder(
          u.b parent) {
        super(parent);
      }
      @java.lang.Override
      public final Builder P1_2() {
        super.P1_2();
        numbers = Collections.emptyList();
        bitField0_ &= ~0x00000001;
        return this;
      }

      @java.lang.Override
      public final l.a_2
          o2() {
        return EventMessage.numberSetWrapperDescriptor;
      }

      @java.lang.Override
      public final NumberSetWrapper x0() {
        return NumberSetWrapper.getDefaultInstance();
      }

      /**
       * Builds and then checks Y() on the result, throwing through b.a_2.U0 if it fails.
       */
      @java.lang.Override
      public final NumberSetWrapper e() {
        NumberSetWrapper result = k0();
        if (!result.Y()) {
          throw com.crittercism.pblf.b.a_2.U0(result);
        }
        return result;
      }

      @java.lang.Override
      public final NumberSetWrapper k0() {
        // The message takes the Builder's list itself rather than a copy; wrapping it as
        // unmodifiable and clearing the bit makes the next Builder edit copy first, so the built
        // message cannot change afterwards.
        NumberSetWrapper result = new NumberSetWrapper(this);
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          numbers = Collections.unmodifiableList(numbers);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.numbers = numbers;
        T1();
        return result;
      }


      @java.lang.Override
      public final Builder c1() {
        return (Builder) super.c1();
      }
      @java.lang.Override
      public final Builder Q1_2(
          l.f field) {
        return (Builder) super.Q1_2(field);
      }
      @java.lang.Override
      public final Builder R1_2(
          l.j_2 oneof) {
        return (Builder) super.R1_2(oneof);
      }
      @java.lang.Override
      public final Builder N1_2(
          l.f field,
          Object value) {
        return (Builder) super.N1_2(field, value);
      }
      @java.lang.Override
      public final Builder d2(
          l.f field,
          int index,
          Object value) {
        return (Builder) super.e2(field, index, value);
      }
      @java.lang.Override
      public final Builder c2_2(
          l.f field,
          Object value) {
        return (Builder) super.c2_2(field, value);
      }
      /**
       * A NumberSetWrapper takes the typed merge path; any other message type goes to the parent's
       * generic merge.
       */
      @java.lang.Override
      public final Builder K3(af other) {
        if (other instanceof NumberSetWrapper) {
          return mergeFromNumberSetWrapper((NumberSetWrapper)other);
        }
        else {
          super.u1_2(other);
          return this;
        }
      }

      public final Builder mergeFromNumberSetWrapper(NumberSetWrapper other) {
        // Identity check: merging the default instance changes nothing, so the method returns at
        // once.
        if (other == NumberSetWrapper.getDefaultInstance()) return this;
        if (!other.numbers.isEmpty()) {
          // An empty Builder list simply adopts the other message's list and clears the bit,
          // deferring any copy until an edit; otherwise the other numbers are appended after this
          // Builder's own.
          if (numbers.isEmpty()) {
            numbers = other.numbers;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureNumbersIsMutable();
            numbers.addAll(other.numbers);
          }
          V1();
        }
        // Unknown fields from the other message are merged in too, so nothing read from the wire
        // is lost by merging.
        I1(other.c);
        V1();
        return this;
      }

      @java.lang.Override
      public final boolean Y() {
        return true;
      }

      @java.lang.Override
      public final Builder B1_2(
              com.crittercism.pblf.i input,
              r extensionRegistry)
              throws IOException {
        // Even when parsing fails, the finally block merges whatever the constructor attached to
        // the exception before the error reaches the caller.
        NumberSetWrapper builtPartial = null;
        try {
          builtPartial = (NumberSetWrapper) NumberSetWrapper.PARSER
                  .d(input, extensionRegistry);
        } catch (w e) {
          builtPartial = (NumberSetWrapper) e.a;
          throw e.a();
        } finally {
          if (builtPartial != null) {
            mergeFromNumberSetWrapper((NumberSetWrapper) builtPartial);
          }
        }
        return this;
      }
      /**
       * Only bit 0x1 is used: it is set when numbers is a private ArrayList this Builder may
       * mutate, and clear when the list may be shared or immutable.
       */
      private int bitField0_;

      private List<Long> numbers = Collections.emptyList();
      /**
       * Copy-on-write guard called before every mutation; it copies at most once until k0,
       * clearNumbers, P1_2 or an adopting merge clears the bit again.
       */
      private void ensureNumbersIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          numbers = new ArrayList<Long>(numbers);
          bitField0_ |= 0x00000001;
        }
      }
      /**
       * @return A list containing the numbers.
       */
      @java.lang.Override
      public final List<Long>
          getNumbersList() {
        // Wrapped so callers cannot change the Builder's list behind the ownership bit.
        return Collections.unmodifiableList(numbers);
      }
      /**
       * @return The count of numbers.
       */
      @java.lang.Override
      public final int getNumbersCount() {
        return numbers.size();
      }
      /**
       * @param index The index of the element to return.
       * @return The numbers at the given index.
       */
      @java.lang.Override
      public final long getNumbers(int index) {
        return numbers.get(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The numbers to set.
       * @return This builder for chaining.
       */
      public final Builder setNumbers(
          int index, long value) {
        // After the copy the list is an ArrayList, so an index outside 0 to size - 1 throws
        // IndexOutOfBoundsException.
        ensureNumbersIsMutable();
        numbers.set(index, value);
        V1();
        return this;
      }
      /**
       * @param value The numbers to add.
       * @return This builder for chaining.
       */
      public final Builder addNumbers(long value) {
        ensureNumbersIsMutable();
        numbers.add(value);
        V1();
        return this;
      }
      /**
       * @param values The numbers to add.
       * @return This builder for chaining.
       */
      public final Builder addAllNumbers(
          Iterable<? extends Long> values) {
        // The copy is made before j2.c_2.a_2.s0 runs, so values are never added to a list shared
        // with a built message.
        ensureNumbersIsMutable();
        com.crittercism.pblf.c_2.a_2.s0(
            values, numbers);
        V1();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public final Builder clearNumbers() {
        // Drops the list instead of emptying it in place, since the current list may be shared
        // with a built message.
        numbers = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        V1();
        return this;
      }

      @java.lang.Override
      public final Builder I1(
          final ax unknownFields) {
        return (Builder) super.b2_2(unknownFields);
      }

      @java.lang.Override
      public final Builder f2_2(
          final ax unknownFields) {
        return (Builder) super.L1(unknownFields);
      }

      /**
       * The remaining Builder overrides only satisfy the various parent and interface signatures
       * by forwarding to the typed methods above.
       */
      @java.lang.Override
      public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      @java.lang.Override
      public final com.crittercism.pblf.b.a_2 J1(ax unknownFields) {
        return I1(unknownFields);
      }

      @java.lang.Override
      public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      @java.lang.Override
      public final af.a_2 Pa(l.f field, Object value) {
        return N1_2(field, value);
      }

      @java.lang.Override
      public final af.a_2 X0() {
        return P1_2();
      }

      @java.lang.Override
      public final ag.a_2 Y0() {
        return P1_2();
      }

      @java.lang.Override
      public final com.crittercism.pblf.b.a_2 Z0() {
        return P1_2();
      }

      @java.lang.Override
      public final af.a_2 a1(l.j_2 oneof) {
        return R1_2(oneof);
      }

      @java.lang.Override
      public final com.crittercism.pblf.b.a_2 b1(l.j_2 oneof) {
        return R1_2(oneof);
      }

      @java.lang.Override
      public final u.a_2 b2_2(ax unknownFields) {
        return I1(unknownFields);
      }

      @java.lang.Override
      public final Object clone() throws CloneNotSupportedException {
        return c1();
      }

      @java.lang.Override
      public final com.crittercism.pblf.b.a_2 d1_2() {
        return c1();
      }

      @java.lang.Override
      public final u.a_2 e2(l.f field, int index, Object value) {
        return d2(field, index, value);
      }

      @java.lang.Override
      public final af.a_2 hh(ax unknownFields) {
        return f2_2(unknownFields);
      }

      @java.lang.Override
      public final af.a_2 m1(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      @java.lang.Override
      public final af.a_2 n4(l.f field) {
        return Q1_2(field);
      }

      @java.lang.Override
      public final af.a_2 s5(l.f field, Object value) {
        return c2_2(field, value);
      }

      @java.lang.Override
      public final ag.a_2 u0() {
        return c1();
      }

      @java.lang.Override
      public final com.crittercism.pblf.b.a_2 u1_2(af other) {
        return K3(other);
      }

      @java.lang.Override
      public final com.crittercism.pblf.c_2.a_2 v0_2() {
        return c1();
      }

      @java.lang.Override
      public final ag e_4() {
        return e();
      }

      @java.lang.Override
      public final ag k0_2() {
        return k0();
      }

      @java.lang.Override
      public final ag x0_2() {
        return x0();
      }
    }

    /**
     * Built with the no-argument constructor, so it holds the shared empty list; newBuilder, b0
     * and mergeFromNumberSetWrapper treat it specially by identity.
     */
    private static final NumberSetWrapper DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NumberSetWrapper();
    }

    public static NumberSetWrapper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse of this type ends here: d builds a new message by running the stream constructor
     * on the given input and registry.
     */
    private static final t.b<NumberSetWrapper>
        PARSER = new com.crittercism.pblf.d_2() {
      @java.lang.Override
      public final Object d(
          com.crittercism.pblf.i input,
          r extensionRegistry)
          throws w {
        return new NumberSetWrapper(input, extensionRegistry);
      }
    };

    /**
     * Instance-level access to the same PARSER and DEFAULT_INSTANCE for code that holds a message
     * rather than the class.
     */
    @java.lang.Override
    public final t.b<NumberSetWrapper> w1() {
      return PARSER;
    }

    @java.lang.Override
    public final NumberSetWrapper x0() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final ag.a_2 b0_2() {
      return b0();
    }

    @java.lang.Override
    public final ag x0_2() {
      return x0();
    }

  }

}
