/*
 * Holds NumberListWrapper, a protobuf-style message with a single repeated long field numbered 1,
 * plus its Builder and a read-only interface that both implement. Parsing goes through PARSER into
 * the private stream constructor, which accepts both the unpacked form (tag 8, one value per tag)
 * and the packed form (tag 10, a length-prefixed run of values), appending to one list in arrival
 * order. Serialization always writes the packed form: v1() computes and caches the total size and
 * the payload size, and x1() calls v1() first so the length prefix is ready. The Builder uses
 * copy-on-write on its list, tracked by bit 1 of bitField0_, so lists handed over by k0() or
 * adopted in mergeFrom are never changed in place.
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
     * Static descriptors and accessor tables; NumberListWrapper and its Builder read only
     * attributeMapDescriptor and EntityExtensionFieldAccessorTable.
     */
    private static final l.a_2 attributeDescriptor;
    private static final u.f AttributeFieldAccessorTable;
    private static final l.a_2 attributeMapDescriptor;
    private static final u.f EntityExtensionFieldAccessorTable;
    private static final l.a_2 thirdMessageDescriptor;
    private static final u.f thirdMessageFieldAccessorTable;
    private static final l.a_2 fourthMessageDescriptor;
    private static final u.f fourthMessageFieldAccessorTable;
    private static final l.a_2 fifthMessageDescriptor;
    private static final l.a_2 sixthMessageDescriptor;
    private static final u.f sixthMessageFieldAccessorTable;
    private static final l.a_2 seventhMessageDescriptor;
    private static final u.f seventhMessageFieldAccessorTable;
    private static final l.a_2 eighthMessageDescriptor;
    private static final u.f eighthMessageFieldAccessorTable;
    private static final l.a_2 ninthMessageDescriptor;
    private static final u.f ninthMessageFieldAccessorTable;
    private static final l.a_2 tenthMessageDescriptor;

    public static final class NumberListWrapper extends u implements NumberListWrapperOrBuilder {
        public static final int NUMBERS_FIELD_NUMBER = 1;
        private static final NumberListWrapper defaultInstance = new NumberListWrapper();
        /**
         * The override of d() builds each message through the private stream constructor, so B1_2
         * sees the same exceptions that constructor throws, including a NullPointerException for a
         * null registry.
         */
        private static final t.b<NumberListWrapper> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                return new NumberListWrapper(input, extensionRegistry, (byte) 0);
            }
        };
        // byte size of the packed numbers, cached by v1() for x1()
        private int memoizedDataSize = -1;
        /**
         * -1 means not yet checked; Y() moves it to 1 on its first call and the shown code never
         * sets it to 0.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds an empty list from the no-argument constructor, an unmodifiable list after
         * parsing, or the frozen list that Builder.k0 hands over.
         */
        private List<Long> numbers;

        NumberListWrapper(com.crittercism.pblf.i input, r extensionRegistry, byte ignored) throws w {
            this(input, extensionRegistry);
        }

        public static NumberListWrapper parseFrom(com.crittercism.pblf.h data) throws w {
            return PARSER.o(data);
        }

        public static NumberListWrapper parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
            return PARSER.c(data, extensionRegistry);
        }

        public static NumberListWrapper parseFrom(com.crittercism.pblf.i input) throws IOException {
            return u.d1(PARSER, input);
        }

        public static NumberListWrapper parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
            return u.f1(PARSER, input, extensionRegistry);
        }

        public static NumberListWrapper parseFrom(InputStream input) throws IOException {
            return u.c1(PARSER, input);
        }

        public static NumberListWrapper parseFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.e1(PARSER, input, extensionRegistry);
        }

        public static NumberListWrapper parseFrom(ByteBuffer data) throws w {
            return PARSER.f(data);
        }

        public static NumberListWrapper parseFrom(ByteBuffer data, r extensionRegistry) throws w {
            return PARSER.k(data, extensionRegistry);
        }

        public static NumberListWrapper parseFrom(byte[] data) throws w {
            return PARSER.j(data);
        }

        public static NumberListWrapper parseFrom(byte[] data, r extensionRegistry) throws w {
            return PARSER.h(data, extensionRegistry);
        }

        public static t.b<NumberListWrapper> parser() {
            return PARSER;
        }

        /**
         * Returns false; the Builder constructors call it and discard the result.
         */
        static boolean useFieldBuilders() {
            return false;
        }

        public static NumberListWrapper getDefaultInstance() {
            return defaultInstance;
        }

        public static final l.a_2 getDescriptor() {
            return EventMessage.attributeMapDescriptor;
        }

        public static Builder newBuilder() {
            return defaultInstance.b0();
        }

        public static Builder newBuilder(NumberListWrapper prototype) {
            // b0() on the default instance gives an empty Builder, so the result holds exactly the
            // prototype's numbers.
            return defaultInstance.b0().mergeFrom(prototype);
        }

        public static NumberListWrapper parseDelimitedFrom(InputStream input) throws IOException {
            return u.a1(PARSER, input);
        }

        public static NumberListWrapper parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.b1(PARSER, input, extensionRegistry);
        }

        @Override
        public final Builder b0() {
            // The default instance has nothing to copy; any other message is merged into an empty
            // builder, which adopts this message's list without copying until its first mutation.
            if (this == defaultInstance) {
                return new Builder((byte) 0);
            }
            return new Builder((byte) 0).mergeFrom(this);
        }

        @Override
        public final u.f X0() {
            return EventMessage.EntityExtensionFieldAccessorTable.c(NumberListWrapper.class, Builder.class);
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
            return new Builder(parent, (byte) 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Objects of other types fall back to super.equals; two wrappers match when their
            // lists are equal element by element and their c values are equal.
            if (!(o instanceof NumberListWrapper)) {
                return super.equals(o);
            }
            NumberListWrapper other = (NumberListWrapper) o;
            return getNumbersList().equals(other.getNumbersList()) && c.equals(other.c);
        }

        @Override
        public final ax h0() {
            return c;
        }

        @Override
        public final int hashCode() {
            // A nonzero value in a is returned unchanged. Example with no numbers: result =
            // descriptor hash + 779, then a = result * 29 + c.hashCode(); a nonempty list first
            // folds in (result * 37 + 1) * 53 + list hash, where 1 is the field number.
            int hash = a;
            if (hash != 0) {
                return hash;
            }
            int result = getDescriptor().hashCode() + 779;
            if (getNumbersCount() > 0) {
                result = (result * 37 + 1) * 53 + getNumbersList().hashCode();
            }
            return a = result * 29 + c.hashCode();
        }

        @Override
        public final int getNumbersCount() {
            return numbers.size();
        }

        @Override
        public final long getNumbers(int index) {
            return numbers.get(index).longValue();
        }

        @Override
        public final List<Long> getNumbersList() {
            return numbers;
        }

        @Override
        public final NumberListWrapper x0() {
            return defaultInstance;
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
            // A value other than -1 in b_3 is returned without recomputing.
            int size = this.b_3;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            // For numbers {x, y}, dataSize = b0(x) + b0(y), and the total is 1 + p0(dataSize) +
            // dataSize + c.v1(), where the 1 is the single byte of tag 10.
            for (int index = 0; index < numbers.size(); index++) {
                dataSize += com.crittercism.pblf.j_2.b0(numbers.get(index).longValue());
            }
            int size2 = dataSize;
            // An empty list adds no tag or length, matching x1(), which skips both; the total is
            // then just c.v1().
            if (!getNumbersList().isEmpty()) {
                size2 = size2 + 1 + com.crittercism.pblf.j_2.p0(dataSize);
            }
            // x1() writes this value as the length prefix, so it must agree with the per-value
            // sizes summed above.
            memoizedDataSize = dataSize;
            int size3 = size2 + this.c.v1();
            this.b_3 = size3;
            return size3;
        }

        @Override
        public final t.b<NumberListWrapper> w1() {
            return PARSER;
        }

        @Override
        public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
            // Called only for its side effect: it fills memoizedDataSize, which would otherwise
            // still be -1 when written as the length on a fresh message.
            v1();
            // packed field: tag 10, then the data length
            if (getNumbersList().size() > 0) {
                output.T(10);
                output.T(memoizedDataSize);
            }
            // The values follow the length with no per-value tags; for an empty list this loop and
            // the header above write nothing.
            for (int index = 0; index < numbers.size(); index++) {
                output.s(numbers.get(index).longValue());
            }
            c.x1(output);
        }

        NumberListWrapper(u.a_2 builder, byte ignored) {
            this(builder);
        }

        @Override
        public final ag.a_2 b0_2() {
            return b0();
        }

        @Override
        public final ag x0_2() {
            return x0();
        }

        /**
         * Leaves numbers unset; Builder.k0 assigns it right after construction.
         */
        private NumberListWrapper(u.a_2<?> builder) {
            super(builder);
        }

        private NumberListWrapper() {
            // The shared empty list keeps getNumbersCount() at 0 for the default instance and for
            // parses that see no field-1 tags.
            numbers = Collections.emptyList();
        }

        private NumberListWrapper(com.crittercism.pblf.i input, r extensionRegistry) throws w {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            ax.a_2 unknownFieldsBuilder = ax.q0();
            boolean done = false;
            // Bit 1 is set once numbers has been replaced by a private ArrayList; only then is the
            // list wrapped as unmodifiable at the end, so an untouched empty list stays as it is.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        // Tag 0 ends the loop. Tag 8 is field 1 with wire type 0, (1 << 3) | 0,
                        // and tag 10 is field 1 with wire type 2, (1 << 3) | 2.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // a single unpacked value
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.numbers = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.numbers.add(Long.valueOf(input.u()));
                        } else if (tag == 10) {
                            // packed values up to the pushed limit
                            int oldLimit = input.q(input.I());
                            // The list is created only when the packed run has bytes left; a
                            // zero-length run leaves the empty list and skips the loop below.
                            if ((mutable_bitField0_ & 1) != 1 && input.L() > 0) {
                                this.numbers = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            while (true) {
                                int bytesUntilLimit = input.L();
                                if (bytesUntilLimit <= 0) {
                                    break;
                                }
                                this.numbers.add(Long.valueOf(input.u()));
                            }
                            // Restoring the limit saved from q() lets the outer loop continue with
                            // the tags that follow the packed run.
                            input.s(oldLimit);
                        } else if (!U0(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (w e) {
                        // The partly filled message rides on the exception so Builder.B1_2 can
                        // merge what was read before the failure.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped in a w that carries the same partial
                        // message.
                        w exception = new w(e2);
                        exception.a = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    // On any failure the list is frozen, c is set and h1() runs before rethrowing,
                    // so the partial message attached to the exception has the same finished shape
                    // as a fully parsed one.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.numbers = Collections.unmodifiableList(this.numbers);
                    }
                    this.c = unknownFieldsBuilder.w0();
                    h1();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.numbers = Collections.unmodifiableList(this.numbers);
            }
            this.c = unknownFieldsBuilder.w0();
            h1();
        }

        public static final class Builder extends u.a_2 implements NumberListWrapperOrBuilder {
            /**
             * Bit 1 set means numbers is a private ArrayList this builder may change; clear means
             * it may be shared (the empty list or another message's list) and must be copied
             * before any change.
             */
            private int bitField0_;
            private List<Long> numbers = Collections.emptyList();

            Builder(byte ignored) {
                this();
            }

            public static final l.a_2 getDescriptor() {
                return EventMessage.attributeMapDescriptor;
            }

            /**
             * Example: a builder holding a shared list [5, 7] gets its own ArrayList [5, 7] and
             * sets bit 1; later calls copy nothing.
             */
            private void ensureNumbersIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.numbers = new ArrayList<>(this.numbers);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public final Builder P1_2() {
                super.P1_2();
                this.numbers = Collections.emptyList();
                // -2 is ~1, so this clears only bit 1.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public final Builder Q1_2(l.f field) {
                return (Builder) super.Q1_2(field);
            }

            @Override
            public final Builder R1_2(l.j_2 oneof) {
                return (Builder) super.R1_2(oneof);
            }

            public final Builder clearNumbers() {
                this.numbers = Collections.emptyList();
                this.bitField0_ &= -2;
                V1();
                return this;
            }

            @Override
            public final Builder c1() {
                return (Builder) super.c1();
            }

            @Override
            public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            @Override
            public final NumberListWrapper x0() {
                return NumberListWrapper.getDefaultInstance();
            }

            public final Builder mergeFrom(NumberListWrapper other) {
                // Merging the default instance changes nothing, not even the unknown fields.
                if (other == NumberListWrapper.getDefaultInstance()) {
                    return this;
                }
                if (!other.numbers.isEmpty()) {
                    // An empty builder adopts the other list without copying and clears bit 1, so
                    // a later add copies first instead of writing into the other message. Example:
                    // [] merged with [3] shares [3]; [1] merged with [3] becomes [1, 3].
                    if (this.numbers.isEmpty()) {
                        this.numbers = other.numbers;
                        this.bitField0_ &= -2;
                    } else {
                        ensureNumbersIsMutable();
                        this.numbers.addAll(other.numbers);
                    }
                    V1();
                }
                // Unknown fields are merged after numbers on every non-default merge, including
                // when the other list is empty.
                I1(other.c);
                V1();
                return this;
            }

            @Override
            public final Builder K3(af other) {
                if (other instanceof NumberListWrapper) {
                    return mergeFrom((NumberListWrapper) other);
                }
                super.u1_2(other);
                return this;
            }

            @Override
            public final com.crittercism.pblf.b.a_2 J1(ax unknownFields) {
                return I1(unknownFields);
            }

            @Override
            public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                NumberListWrapper partial = null;
                NumberListWrapper parsed;
                try {
                    try {
                        // Calls the parser's d() directly, which runs the stream constructor.
                        parsed = (NumberListWrapper) NumberListWrapper.PARSER.d(input, extensionRegistry);
                    } catch (w e) {
                        // The exception carries the partial message set by the stream constructor;
                        // it is merged in the outer handler before the rethrow, so values read
                        // before the failure stay in this builder.
                        partial = (NumberListWrapper) e.a;
                        throw e.a();
                    }
                } catch (Throwable th) {
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw th;
                }
                // A successful parse is merged, appending its numbers after any already present.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final Builder I1(ax unknownFields) {
                return (Builder) super.b2_2(unknownFields);
            }

            @Override
            public final Builder c2_2(l.f field, Object value) {
                return (Builder) super.c2_2(field, value);
            }

            @Override
            public final Builder d2(l.f field, int index, Object value) {
                return (Builder) super.e2(field, index, value);
            }

            @Override
            public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            @Override
            public final Builder f2_2(ax unknownFields) {
                return (Builder) super.L1(unknownFields);
            }

            public final Builder setNumbers(int index, long value) {
                // An index outside the current list makes ArrayList.set throw
                // IndexOutOfBoundsException after the copy.
                ensureNumbersIsMutable();
                this.numbers.set(index, value);
                V1();
                return this;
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
             * The builder has no required fields to check, so it reports ready unconditionally.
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
                return EventMessage.EntityExtensionFieldAccessorTable.c(NumberListWrapper.class, Builder.class);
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

            public final Builder addAllNumbers(Iterable<? extends Long> values) {
                // The copy happens first so adding values never writes into a shared list.
                ensureNumbersIsMutable();
                com.crittercism.pblf.c_2.a_2.s0(values, this.numbers);
                V1();
                return this;
            }

            @Override
            public final Builder N1_2(l.f field, Object value) {
                return (Builder) super.N1_2(field, value);
            }

            @Override
            public final af.a_2 hh(ax unknownFields) {
                return f2_2(unknownFields);
            }

            public final Builder addNumbers(long value) {
                ensureNumbersIsMutable();
                this.numbers.add(Long.valueOf(value));
                V1();
                return this;
            }

            @Override
            public final int getNumbersCount() {
                return this.numbers.size();
            }

            @Override
            public final af.a_2 m1(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            @Override
            public final long getNumbers(int index) {
                return this.numbers.get(index).longValue();
            }

            @Override
            public final af.a_2 n4(l.f field) {
                return Q1_2(field);
            }

            @Override
            public final l.a_2 o2() {
                return EventMessage.attributeMapDescriptor;
            }

            @Override
            public final List<Long> getNumbersList() {
                // Returns a read-only view so callers cannot change the list without going through
                // the bit 1 bookkeeping.
                return Collections.unmodifiableList(this.numbers);
            }

            @Override
            public final af.a_2 s5(l.f field, Object value) {
                return c2_2(field, value);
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
            public final NumberListWrapper e() {
                // Builds with k0() and then checks Y() on the result before returning it.
                NumberListWrapper result = k0();
                if (!result.Y()) {
                    throw com.crittercism.pblf.b.a_2.U0(result);
                }
                return result;
            }

            @Override
            public final NumberListWrapper k0() {
                NumberListWrapper result = new NumberListWrapper(this, (byte) 0);
                // The list is frozen and bit 1 cleared, so the new message and this builder share
                // one unmodifiable list; the next builder mutation copies it through
                // ensureNumbersIsMutable.
                if ((this.bitField0_ & 1) == 1) {
                    this.numbers = Collections.unmodifiableList(this.numbers);
                    this.bitField0_ &= -2;
                }
                result.numbers = this.numbers;
                T1();
                return result;
            }

            Builder(u.b parent, byte ignored) {
                this(parent);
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
                NumberListWrapper.useFieldBuilders();
            }

            private Builder(u.b parent) {
                super(parent);
                NumberListWrapper.useFieldBuilders();
            }
        }
    }

    /**
     * Read access shared by the message and its Builder, so code that only reads numbers can take
     * either one.
     */
    public interface NumberListWrapperOrBuilder extends ai {
        int getNumbersCount();

        long getNumbers(int index);

        List<Long> getNumbersList();
    }
}
