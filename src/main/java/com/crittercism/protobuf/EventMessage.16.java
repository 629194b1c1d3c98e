/*
 * Defines StringSetWrapper, a message holding one repeated string field (field number 1), together
 * with its Builder and the StringSetWrapperOrBuilder read interface that both implement. Strings
 * enter through Builder methods (addString, addStringBytes, addAllStrings, setString, mergeFrom,
 * B1_2) or through the static parseFrom and parseDelimitedFrom methods, each of which hands PARSER
 * on to the private parsing constructor. A built message and its builder can refer to the same
 * strings object, so bit 0 of the builder's bitField0_ decides whether the builder must replace
 * that object before its next edit. Writing (x1) and sizing (v1) walk the strings in list order,
 * and the message keeps its size and hash in fields after the first computation.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EventMessage {

    private static final l.a_2 firstDescriptor;
    private static final u.f firstAccessorTable;
    private static final l.a_2 secondDescriptor;
    private static final u.f secondAccessorTable;
    private static final l.a_2 thirdDescriptor;
    private static final u.f thirdAccessorTable;
    /**
     * The descriptor that StringSetWrapper.getDescriptor, Builder.o2 and
     * Builder.descriptorForBuilder all return, and that hashCode mixes into every hash of this
     * type.
     */
    private static final l.a_2 floatValueDescriptor;
    private static final u.f floatValueAccessor;
    private static final l.a_2 fifthDescriptor;
    private static final u.f fifthAccessorTable;
    private static final l.a_2 sixthDescriptor;
    private static final l.a_2 seventhDescriptor;
    private static final u.f sixthAccessorTable;
    private static final l.a_2 eighthDescriptor;
    private static final u.f seventhAccessorTable;
    private static final u.f eighthAccessorTable;
    private static final l.a_2 ninthDescriptor;
    private static final u.f ninthAccessorTable;
    private static final l.a_2 tenthDescriptor;
    private static final l.a_2 eleventhDescriptor;
    private static final l.a_2 twelfthDescriptor;

    public static final class StringSetWrapper extends u implements StringSetWrapperOrBuilder {
        public static final int STRINGS_FIELD_NUMBER = 1;
        private aa strings;
        /**
         * The initialization result cache: -1 means not yet computed, 1 means computed; Y sets it
         * to 1 on the first call.
         */
        private byte memoizedIsInitialized = -1;
        private StringSetWrapper(u.a_2<?> builder) {
            super(builder);
        }

        public static t.b<StringSetWrapper> parser() {
            return StringSetWrapper.PARSER;
        }

        /**
         * Used only for DEFAULT_INSTANCE and as the first step of the parsing constructor, so
         * every instance starts with z.d before any strings are read.
         */
        private StringSetWrapper() {
            this.strings = z.d;
        }

        public static final class Builder extends u.a_2 implements StringSetWrapperOrBuilder {
            private aa strings;
            /**
             * Bit 0 set means strings holds a z this builder created and may change in place;
             * cleared means strings may still be z.d or an object shared with a message, so it
             * must be replaced before any edit.
             */
            private int bitField0_;
            private Builder() {
                this.strings = z.d;
            }

            private void ensureStringsIsMutable() {
                // Replaces strings only on the first edit after the bit was cleared; later edits
                // in the same run skip the new z and reuse it.
                if ((bitField0_ & 1) != 1) {
                    this.strings = new z(this.strings);
                    bitField0_ |= 1;
                }
            }

            @Override
            public final l.a_2 o2() {
                return EventMessage.floatValueDescriptor;
            }

            @Override
            public final StringSetWrapper e() {
                // k0 performs no checks, and Y returns true on every path for StringSetWrapper, so
                // e returns the k0 result unchanged.
                StringSetWrapper result = k0();
                if (!result.Y()) {
                    throw com.crittercism.pblf.b.a_2.U0(result);
                }
                return result;
            }
            public static final l.a_2 descriptorForBuilder() {
                return EventMessage.floatValueDescriptor;
            }

            @Override
            public final Builder P1_2() {
                // The superclass reset runs first, then the field goes back to z.d with bit 0
                // cleared, so the builder ends up matching newBuilder().
                super.P1_2();
                strings = z.d;
                bitField0_ = (bitField0_ & ~0x00000001);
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

            @Override
            public final Builder c1() {
                return (Builder) super.c1();
            }

            @Override
            public final an getAttributeList() {
                return strings.d();
            }

            /**
             * Clearing bit 0 together with the field means the next add or set first builds a new
             * z instead of editing z.d.
             */
            public final Builder clearStrings() {
                this.strings = z.d;
                bitField0_ = (bitField0_ & ~0x00000001);
                V1();
                return this;
            }

            @Override
            public final com.crittercism.pblf.b.a_2 J1(ax unknownFields) {
                return I1(unknownFields);
            }

            public final Builder mergeFrom(StringSetWrapper message) {
                // Merging the default instance adds no strings and no unknown fields, so it
                // returns at once without calling V1.
                if (message == StringSetWrapper.getDefaultInstance()) return this;
                if (!message.strings.isEmpty()) {
                    // If this builder has no strings yet, it takes message.strings by reference
                    // and clears bit 0, so the next edit replaces the field through
                    // ensureStringsIsMutable and the merged message's list is not changed;
                    // otherwise the strings are appended after the existing ones, e.g. ["a"]
                    // merged with ["b","c"] gives ["a","b","c"].
                    if (this.strings.isEmpty()) {
                        this.strings = message.strings;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureStringsIsMutable();
                        this.strings.addAll(message.strings);
                    }
                    V1();
                }
                // Unknown fields of the merged message are combined through I1 even when it has no
                // strings.
                this.I1(message.c);
                V1();
                return this;
            }

            @Override
            public final Builder K3(af other) {
                // Only another StringSetWrapper takes the field-level merge; any other message
                // type goes through the superclass u1_2 path.
                if (other instanceof StringSetWrapper) {
                    return mergeFrom((StringSetWrapper)other);
                } else {
                    super.u1_2(other);
                    return this;
                }
            }

            @Override
            public final boolean Y() {
                return true;
            }

            /**
             * Parses a whole message with PARSER and merges it into this builder; the merge runs
             * in finally, so on a parse error the partial message carried by the exception is
             * merged before e.a() is thrown.
             */
            @Override
            public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                StringSetWrapper parsedMessage = null;
                try {
                    parsedMessage = (StringSetWrapper) StringSetWrapper.PARSER.d(input, extensionRegistry);
                } catch (w e) {
                    parsedMessage = (StringSetWrapper) e.a;
                    throw e.a();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder f2_2(ax unknownFields) {
                return (Builder) super.L1(unknownFields);
            }

            @Override
            public final StringSetWrapper k0() {
                // Builds without the Y check; e is the checked variant.
                StringSetWrapper result = new StringSetWrapper(this);
                // When the builder owns its list, d() is applied and bit 0 is cleared before the
                // message takes the reference, so a later builder edit replaces the field first
                // instead of changing the object the new message holds.
                if ((bitField0_ & 1) == 1) {
                    this.strings = strings.d();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.strings = strings;
                T1();
                return result;
            }

            @Override
            public final Builder I1(ax unknownFields) {
                return (Builder) super.b2_2(unknownFields);
            }

            @Override
            public final String getAttribute(int index) {
                return strings.get(index);
            }

            public final Builder setString(int index, String value) {
                // Null is rejected before ensureStringsIsMutable, so a rejected call leaves the
                // field and bit 0 unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStringsIsMutable();
                strings.set(index, value);
                V1();
                return this;
            }

            public final Builder addString(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStringsIsMutable();
                strings.add(value);
                V1();
                return this;
            }

            /**
             * No null check happens here; the list is made mutable first and then filled by
             * c_2.a_2.s0, and V1 runs afterwards.
             */
            public final Builder addAllStrings(Iterable<String> values) {
                ensureStringsIsMutable();
                com.crittercism.pblf.c_2.a_2.s0(values, strings);
                V1();
                return this;
            }

            @Override
            public final Builder c2_2(l.f field, Object value) {
                return (Builder) super.c2_2(field, value);
            }

            @Override
            public final StringSetWrapper x0() {
                return StringSetWrapper.getDefaultInstance();
            }

            @Override
            public final int getAttributeCount() {
                return strings.size();
            }

            @Override
            public final Builder d2(l.f field, int index, Object value) {
                return (Builder) super.e2(field, index, value);
            }

            @Override
            public final com.crittercism.pblf.h getValueBytes(int index) {
                return strings.C(index);
            }

            public final Builder addStringBytes(com.crittercism.pblf.h value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // c_2.r0 runs on the value before the list is touched, so if it throws, strings
                // and bit 0 stay as they were.
                com.crittercism.pblf.c_2.r0(value);
                ensureStringsIsMutable();
                strings.o(value);
                V1();
                return this;
            }

            @Override
            public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            @Override
            public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            @Override
            public final af.a_2 m1(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            @Override
            public final Builder N1_2(l.f field, Object value) {
                return (Builder) super.N1_2(field, value);
            }

            @Override
            public final af.a_2 Pa(l.f field, Object value) {
                return N1_2(field, value);
            }

            @Override
            public final af.a_2 s5(l.f field, Object value) {
                return c2_2(field, value);
            }

            @Override
            public final af.a_2 X0() {
                return P1_2();
            }

            @Override
            public final ag.a_2 Y0() {
                return P1_2();
            }

            @Override
            public final com.crittercism.pblf.b.a_2 Z0() {
                return P1_2();
            }

            @Override
            public final u.f Y1() {
                // The builder and the message both take their accessor table from
                // floatValueAccessor, keyed by the same two classes.
                return EventMessage.floatValueAccessor.c(StringSetWrapper.class, Builder.class);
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
            public final af.a_2 n4(l.f field) {
                return Q1_2(field);
            }

            @Override
            public final u.a_2 b2_2(ax unknownFields) {
                return I1(unknownFields);
            }

            @Override
            public final af.a_2 hh(ax unknownFields) {
                return f2_2(unknownFields);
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
            public final ag.a_2 u0() {
                return c1();
            }

            @Override
            public final com.crittercism.pblf.c_2.a_2 v0_2() {
                return c1();
            }

            @Override
            public final u.a_2 e2(l.f field, int index, Object value) {
                return d2(field, index, value);
            }

            @Override
            public final com.crittercism.pblf.b.a_2 u1_2(af other) {
                return K3(other);
            }

            /**
             * Builder tied to a parent, created through Z0; it starts from z.d with bit 0 cleared,
             * like the no-argument builder.
             */
            private Builder(u.b parent) {
                super(parent);
                strings = z.d;
            }
        }

        public static StringSetWrapper parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
            return u.f1(PARSER, input, extensionRegistry);
        }

        /**
         * Reads tags until tag 0 or until U0 declines a tag; each field-1 string is appended, and
         * every other tag goes to U0 along with the unknown-field collector.
         */
        private StringSetWrapper(com.crittercism.pblf.i input, r extensionRegistry) throws w {
            this();
            // The registry is checked only after this() has run, so a null registry throws before
            // any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0 records that this parse has already replaced the z.d from this() with a new z;
            // the first string read triggers that replacement.
            int mutable_bitField0_ = 0;
            ax.a_2 unknownFields = ax.q0();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // When U0 returns false the loop ends, in the same way as tag 0.
                            if (!U0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;

                        // Field 1, length-delimited: one string of the set.
                        case 10: {
                            String s = input.A();
                            if ((mutable_bitField0_ & 1) != 1) {
                                strings = new z();
                                mutable_bitField0_ |= 1;
                            }
                            strings.add(s);
                            break;
                        }

                    }

                }

            } catch (w e) {
                // The partially built message is attached to the exception so a caller such as
                // Builder.B1_2 can merge what was read before the failure.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Plain I/O errors are wrapped in w with the partial message attached, so callers
                // see one exception type.
                w exception = new w(e);
                exception.a = this;
                throw exception;
            } finally {
                // Runs on success and on failure alike: d() is applied only if at least one string
                // was read, and the unknown fields gathered so far are stored in c before h1 runs.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.strings = strings.d();
                }
                this.c = unknownFields.w0();
                h1();
            }
        }

        public static final l.a_2
            getDescriptor() {
                return EventMessage.floatValueDescriptor;
            }

        static {
            // DEFAULT_INSTANCE is created before PARSER and holds z.d with no parsed content;
            // getDefaultInstance, x0 and newBuilder all return or start from it.
            DEFAULT_INSTANCE = new StringSetWrapper();
            // PARSER's d builds every parsed instance through the private parsing constructor,
            // which all the static parse methods reach.
            PARSER = new com.crittercism.pblf.d_2() {

                @Override
                public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                    return new StringSetWrapper(input, extensionRegistry);
                }
            }
            ;
        }

        @Override
        public final com.crittercism.pblf.h getValueBytes(int index) {
            return strings.C(index);
        }

        @Override
        public final int getAttributeCount() {
            return strings.size();
        }

        @Override
        public final String getAttribute(int index) {
            return strings.get(index);
        }

        @Override
        public final boolean Y() {
            // StringSetWrapper has no required fields to check, so the first call stores 1 and
            // every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            memoizedIsInitialized = 1;
            return true;
        }

        public static StringSetWrapper parseFrom(ByteBuffer data) throws w {
            return PARSER.f(data);
        }

        @Override
        public final u.f
            X0() {
                return EventMessage.floatValueAccessor.c(StringSetWrapper.class, Builder.class);
            }

        public static StringSetWrapper parseFrom(ByteBuffer data, r extensionRegistry) throws w {
            return PARSER.k(data, extensionRegistry);
        }

        @Override
        public final af.a_2 Z0(u.b parent) {
            return new Builder(parent);
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            // Objects of any other type fall back to super.equals rather than returning false.
            if (!(obj instanceof StringSetWrapper)) return super.equals(obj);
            StringSetWrapper other = (StringSetWrapper)obj;
            // Two messages are equal only if their string lists match element by element in order
            // and their unknown fields c are equal.
            return this.getAttributeList().equals(other.getAttributeList()) && c.equals(other.c);
        }

        @Override
        public final int v1() {
            // b_3 caches the size; -1 means not yet computed, so the loop runs once per instance.
            int size = this.b_3;
            if (size != -1) return size;
            int dataSize = 0;
            // Adds u.I0 for each element; with two strings for which u.I0 gives 4 and 6, dataSize
            // is 10, and the cached result is 10 + 2 + c.v1().
            for (int index = 0; index < strings.size(); index++) {
                dataSize += u.I0(strings.a(index));
            }
            // One tag byte per element, plus unknown fields.
            return this.b_3 = dataSize + getAttributeList().size() + c.v1();
        }

        @Override
        public final StringSetWrapper x0() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final an getAttributeList() {
            return strings;
        }

        @Override
        public final t.b<StringSetWrapper> w1() {
            return PARSER;
        }

        public static StringSetWrapper parseFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.b1(PARSER, input, extensionRegistry);
        }

        public final ag.a_2 newLiteBuilder() {
            return K1();
        }

        @Override
        public final int hashCode() {
            // A nonzero value in a is returned as-is; a computed hash of exactly 0 is stored but
            // recomputed on each call.
            int hash = a;
            if (hash != 0) return hash;
            // Starts from 779 plus the descriptor hash, so hashes differ across types.
            hash = 779 + getDescriptor().hashCode();
            // The field adds to the hash only when non-empty: with strings it becomes (h*37 +
            // 1)*53 + listHash, while an empty message goes straight to the unknown-field step.
            if (getAttributeCount() > 0) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getAttributeList().hashCode();
            }
            // Unknown fields always join last, as h*29 + c.hashCode(), matching equals, which also
            // compares c.
            hash = hash * 29 + c.hashCode();
            return a = hash;
        }

        public static StringSetWrapper parseFrom(com.crittercism.pblf.i input) throws IOException {
            return u.d1(PARSER, input);
        }

        public static StringSetWrapper parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.e1(PARSER, input, extensionRegistry);
        }

        @Override
        public final ax h0() {
            return this.c;
        }

        public static StringSetWrapper parseFrom(com.crittercism.pblf.h data) throws w {
            return PARSER.o(data);
        }

        @Override
        public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
            // Each string is written under field number 1 in list order, so a parse reads them
            // back in the same order; unknown fields follow after all strings.
            for (int index = 0; index < strings.size(); index++) {
                u.O0(output, 1, strings.a(index));
            }
            c.x1(output);
        }

        public static StringSetWrapper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StringSetWrapper parseFrom(byte[] data) throws w {
            return PARSER.j(data);
        }

        @Override
        public final Builder b0() {
            // The default instance has nothing to copy, so it gets a fresh Builder without a
            // merge; any other instance is merged into a new builder, which takes its strings by
            // reference as described in mergeFrom.
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static StringSetWrapper parseFrom(byte[] data, r extensionRegistry) throws w {
            return PARSER.h(data, extensionRegistry);
        }

        public static StringSetWrapper parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
            return PARSER.c(data, extensionRegistry);
        }

        @Override
        public final Builder K1() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.b0() always takes the fresh-builder branch, so this returns an
            // empty Builder.
            return DEFAULT_INSTANCE.b0();
        }

        public static Builder newBuilder(StringSetWrapper prototype) {
            // Starts from an empty builder and merges the prototype, so its strings and unknown
            // fields are carried over.
            return DEFAULT_INSTANCE.b0().mergeFrom(prototype);
        }

        public static StringSetWrapper parseFrom(InputStream input) throws IOException {
            return u.a1(PARSER, input);
        }

        public static StringSetWrapper parseDelimitedFrom(InputStream input) throws IOException {
            return u.c1(PARSER, input);
        }

        /**
         * Both are assigned once in the static block; DEFAULT_INSTANCE comes first.
         */
        private static final StringSetWrapper DEFAULT_INSTANCE;
        private static final t.b<StringSetWrapper> PARSER;
    }

    public interface StringSetWrapperOrBuilder extends ai {

        public List<String> getAttributeList();

        public com.crittercism.pblf.h getValueBytes(int index);

        public int getAttributeCount();

        public String getAttribute(int index);
    }

}
