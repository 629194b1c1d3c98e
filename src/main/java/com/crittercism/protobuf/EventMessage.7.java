/*
 * Holds the protobuf message types for event data; the shown one, AttributeMapListWrapper, is a
 * message with a single repeated field 1 holding AttributeMap entries. Bytes enter through the
 * static parser, whose private constructor reads tags in a loop, collects entries and freezes the
 * list. x1 writes the entries back out in list order, and v1 caches the encoded size. Its Builder
 * keeps the entries either in a plain list or, once a nested builder is asked for, in an ao field
 * builder, and never in both at once. k0 hands the builder's list to a new message and marks it
 * shared, so later edits copy it first.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EventMessage {
    private static final l.a_2 attributeDescriptor;
    private static final u.f UUIDWrapperFieldAccessorTable;
    private static final l.a_2 attributeMapDescriptor;
    private static final u.f EntityExtensionFieldAccessorTable;
    private static final l.a_2 eventDescriptor;
    private static final u.f ValueFieldFieldAccessorTable;
    private static final l.a_2 StringListWrapperDescriptor;
    private static final u.f StringListWrapperFieldAccessorTable;
    private static final l.a_2 eventDescriptor2;
    private static final l.a_2 uuidWrapperDescriptor;
    private static final u.f AttributeFieldAccessorTable;
    private static final l.a_2 SpanDescriptor;
    private static final u.f SpanFieldAccessorTable;
    private static final l.a_2 StackFrameDescriptor;
    private static final u.f StackFrameFieldAccessorTable;
    /**
     * AttributeMapListWrapper takes both its descriptor and its accessor table from this pair, in
     * getDescriptor, X0, o2 and Y1.
     */
    private static final l.a_2 ThreadDescriptor;
    private static final u.f ThreadFieldAccessorTable;
    private static final l.a_2 ExceptionDescriptor;
    private static final l.a_2 EventDescriptor;
    private static final u.f EventFieldAccessorTable;
    private static final l.a_2 EventExtensionDescriptor;
    private static final u.f EventExtensionFieldAccessorTable;
    private static final l.a_2 uuidDescriptor;
    private static final u.f UUIDFieldAccessorTable;

    /**
     * Read contract for a string-keyed map of ValueField entries; getAttributesOrThrow and
     * getAttributesOrDefault are the two lookups by key, and getAttributes is kept only in
     * deprecated form next to getAttributesMap.
     */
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
     * Read contract shared by AttributeMapListWrapper and its Builder, so callers can read entries
     * by index, as a list or as OrBuilder views without knowing which one they hold.
     */
    public interface AttributeMapListWrapperOrBuilder extends ai {
        int getAttributeCount();

        AttributeMap getAttribute(int index);

        List<AttributeMap> getAttributeList();

        AttributeMapOrBuilder getAttributeOrBuilder(int index);

        List<? extends AttributeMapOrBuilder> getAttributeOrBuilderList();
    }

    /**
     * Immutable once built: the list is frozen at the end of parsing and in Builder.k0, and the
     * Builder is the only way to change the contents.
     */
    public static final class AttributeMapListWrapper extends u implements AttributeMapListWrapperOrBuilder {
        /**
         * Field number used on the wire; with length-delimited wire type 2 it gives the tag value
         * 10 matched in the parsing constructor, since (1 << 3) | 2 = 10.
         */
        public static final int attributeMapFieldNumber = 1;
        /**
         * Shared empty instance; b0 checks for it by identity so no merge is done, and the
         * Builder's mergeFrom returns at once when given it.
         */
        private static final AttributeMapListWrapper defaultInstance = new AttributeMapListWrapper();
        /**
         * Parser used by every parseFrom overload and by Builder.B1_2; each call builds a new
         * message through the private parsing constructor.
         */
        private static final t.b<AttributeMapListWrapper> parser = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                return new AttributeMapListWrapper(input, extensionRegistry, (byte) 0);
            }
        };
        /**
         * Either Collections.emptyList or an unmodifiable list, both set in this class, so callers
         * of getAttributeList cannot change a built message.
         */
        private List<AttributeMap> attributeMaps;
        /**
         * Cache for Y: -1 means not yet checked, 1 means initialized.
         */
        private byte memoizedIsInitialized;

        /**
         * The byte argument is never read; it only picks out this package-visible overload for the
         * parser above.
         */
        AttributeMapListWrapper(com.crittercism.pblf.i input, r extensionRegistry, byte b2) throws w {
            this(input, extensionRegistry);
        }

        /**
         * Always false, so the Builder's maybeForceBuilderInitialization never creates the field
         * builder early.
         */
        static boolean access$1100() {
            return false;
        }

        /**
         * Always false, so when mergeFrom drops the field builder it leaves attributeMapsBuilder
         * null.
         */
        static boolean access$1300() {
            return false;
        }

        AttributeMapListWrapper(u.a_2 builder, byte b2) {
            this(builder);
        }

        /**
         * Used by Builder.k0, which sets attributeMaps itself right after this call.
         */
        private AttributeMapListWrapper(u.a_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Starts from the shared empty list, so a message with no entries makes no allocation.
         */
        private AttributeMapListWrapper() {
            this.memoizedIsInitialized = (byte) -1;
            this.attributeMaps = Collections.emptyList();
        }

        /**
         * Reads fields until tag 0 or until U0 returns false for an unmatched tag; the other tags
         * are passed to U0 with unknownFields.
         */
        private AttributeMapListWrapper(com.crittercism.pblf.i input, r extensionRegistry) throws w {
            this();
            // getClass on a null registry throws NullPointerException here, before any input is
            // read.
            extensionRegistry.getClass();
            ax.a_2 unknownFields = ax.q0();
            boolean done = false;
            // Bit 1 records that attributeMaps has been replaced by this constructor's own
            // ArrayList and must be frozen in finally.
            int mutableBitField = 0;
            try {
                while (!done) {
                    int tag = input.a();
                    // A tag of 0 marks the end of input in the protobuf format, so the loop stops.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // The first entry swaps the shared empty list for a new ArrayList; without
                        // this step add would throw on Collections.emptyList.
                        if ((mutableBitField & 1) != 1) {
                            this.attributeMaps = new ArrayList<>();
                            mutableBitField |= 1;
                        }
                        this.attributeMaps.add(input.d(AttributeMap.parser(), extensionRegistry));
                    } else if (!U0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (w ex) {
                ex.a = this;
                throw ex;
            } catch (IOException ex) {
                w wrapped = new w(ex);
                wrapped.a = this;
                throw wrapped;
            } finally {
                if ((mutableBitField & 1) == 1) {
                    this.attributeMaps = Collections.unmodifiableList(this.attributeMaps);
                }
                this.c = unknownFields.w0();
                h1();
            }
        }

        /**
         * Length-prefixed parse entry points; the remaining overloads only differ in input type
         * and in whether an extension registry is passed.
         */
        public static AttributeMapListWrapper parseDelimitedFrom(InputStream stream) throws IOException {
            return u.a1(parser, stream);
        }

        public static AttributeMapListWrapper parseDelimitedFrom(InputStream stream, r extensionRegistry) throws IOException {
            return u.b1(parser, stream, extensionRegistry);
        }

        public static AttributeMapListWrapper parseFrom(com.crittercism.pblf.h data) throws w {
            return parser.o(data);
        }

        public static AttributeMapListWrapper parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
            return parser.c(data, extensionRegistry);
        }

        public static AttributeMapListWrapper parseFrom(com.crittercism.pblf.i input) throws IOException {
            return u.d1(parser, input);
        }

        public static AttributeMapListWrapper parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
            return u.f1(parser, input, extensionRegistry);
        }

        public static AttributeMapListWrapper parseFrom(InputStream stream) throws IOException {
            return u.c1(parser, stream);
        }

        public static AttributeMapListWrapper parseFrom(InputStream stream, r extensionRegistry) throws IOException {
            return u.e1(parser, stream, extensionRegistry);
        }

        public static AttributeMapListWrapper parseFrom(ByteBuffer data) throws w {
            return parser.f(data);
        }

        public static AttributeMapListWrapper parseFrom(ByteBuffer data, r extensionRegistry) throws w {
            return parser.k(data, extensionRegistry);
        }

        public static AttributeMapListWrapper parseFrom(byte[] data) throws w {
            return parser.j(data);
        }

        public static AttributeMapListWrapper parseFrom(byte[] data, r extensionRegistry) throws w {
            return parser.h(data, extensionRegistry);
        }

        /**
         * Exposes the same parser instance that w1 returns.
         */
        public static t.b<AttributeMapListWrapper> parser() {
            return parser;
        }

        @Override
        public final t.b<AttributeMapListWrapper> w1() {
            return parser;
        }

        @Override
        public final AttributeMapListWrapper x0() {
            return defaultInstance;
        }

        @Override
        public final ag x0_2() {
            return x0();
        }

        /**
         * This type's descriptor is ThreadDescriptor, which the Builder's getDescriptor and o2
         * return as well.
         */
        public static final l.a_2 getDescriptor() {
            return EventMessage.ThreadDescriptor;
        }

        @Override
        public final u.f X0() {
            // Passes the message and Builder classes to c on ThreadFieldAccessorTable.
            return EventMessage.ThreadFieldAccessorTable.c(AttributeMapListWrapper.class, Builder.class);
        }

        public static AttributeMapListWrapper getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public final ax h0() {
            return this.c;
        }

        /**
         * Returns the stored list itself; it is already unmodifiable, so no copy is made.
         */
        @Override
        public final List<AttributeMap> getAttributeList() {
            return this.attributeMaps;
        }

        @Override
        public final List<? extends AttributeMapOrBuilder> getAttributeOrBuilderList() {
            return this.attributeMaps;
        }

        @Override
        public final int getAttributeCount() {
            return this.attributeMaps.size();
        }

        /**
         * An index outside 0 to getAttributeCount() - 1 throws IndexOutOfBoundsException from the
         * list.
         */
        @Override
        public final AttributeMap getAttribute(int index) {
            return this.attributeMaps.get(index);
        }

        @Override
        public final AttributeMapOrBuilder getAttributeOrBuilder(int index) {
            return this.attributeMaps.get(index);
        }

        /**
         * Writes each entry as field 1 in list order, then writes c, so a parse of this output
         * returns the same list in the same order.
         */
        @Override
        public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
            for (int i2 = 0; i2 < this.attributeMaps.size(); i2++) {
                output.o(1, this.attributeMaps.get(i2));
            }
            this.c.x1(output);
        }

        /**
         * The result is cached in b_3, with -1 meaning not computed; this is only sound because
         * the message never changes after construction.
         */
        @Override
        public final int v1() {
            int size = this.b_3;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i2 = 0; i2 < this.attributeMaps.size(); i2++) {
                // Each term is the full size of one field-1 entry, so an empty list adds 0 and the
                // size is just that of c.
                size2 += com.crittercism.pblf.j_2.P(1, this.attributeMaps.get(i2));
            }
            return this.b_3 = size2 + this.c.v1();
        }

        @Override
        public final Builder K1() {
            return newBuilder();
        }

        public final ag.a_2 newLiteBuilder() {
            return K1();
        }

        /**
         * Every new Builder comes from defaultInstance.b0 and so starts empty.
         */
        public static Builder newBuilder() {
            return defaultInstance.b0();
        }

        public static Builder newBuilder(AttributeMapListWrapper prototype) {
            return defaultInstance.b0().mergeFrom(prototype);
        }

        /**
         * The default instance skips mergeFrom, which would return at once anyway; for any other
         * instance the Builder starts as a copy of this one's entries and c.
         */
        @Override
        public final Builder b0() {
            if (this == defaultInstance) {
                return new Builder((byte) 0);
            }
            return new Builder((byte) 0).mergeFrom(this);
        }

        @Override
        public final ag.a_2 b0_2() {
            return b0();
        }

        /**
         * Creates a Builder tied to the given parent, through the constructor that calls
         * super(parent).
         */
        @Override
        public final af.a_2 Z0(u.b parent) {
            return new Builder(parent, (byte) 0);
        }

        /**
         * Stores entries in one of two ways: the attributeMaps list while attributeMapsBuilder is
         * null, or attributeMapsBuilder after getAttributeFieldBuilder has run, in which case
         * attributeMaps is null; every accessor first checks which way is in use.
         */
        public static final class Builder extends u.a_2 implements AttributeMapListWrapperOrBuilder {
            /**
             * Bit 1 is set only while attributeMaps is an ArrayList owned by this Builder; when it
             * is clear, the list may be shared with a message or with another message's list and
             * must be copied before any change.
             */
            private int bitField0_;
            private List<AttributeMap> attributeMaps;
            /**
             * Null until getAttributeFieldBuilder runs; mergeFrom may set it back to null.
             */
            private ao<AttributeMap, AttributeMap.Builder, AttributeMapOrBuilder> attributeMapsBuilder;

            Builder(byte b2) {
                this();
            }

            /**
             * Starts with the shared empty list and bit 1 clear, so the first change allocates
             * through ensureAttributeIsMutable.
             */
            private Builder() {
                this.attributeMaps = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            Builder(u.b parent, byte b2) {
                this(parent);
            }

            private Builder(u.b parent) {
                super(parent);
                this.attributeMaps = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public static final l.a_2 getDescriptor() {
                return EventMessage.ThreadDescriptor;
            }

            @Override
            public final l.a_2 o2() {
                return EventMessage.ThreadDescriptor;
            }

            @Override
            public final u.f Y1() {
                return EventMessage.ThreadFieldAccessorTable.c(AttributeMapListWrapper.class, Builder.class);
            }

            /**
             * Never creates the field builder, because access$1100 always returns false; the field
             * builder is created only on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (AttributeMapListWrapper.access$1100()) {
                    getAttributeFieldBuilder();
                }
            }

            /**
             * Resets the list to empty and clears bit 1 in list mode, or hands off to
             * attributeMapsBuilder.z() in field-builder mode; the mode itself stays the same.
             */
            @Override
            public final Builder P1_2() {
                super.P1_2();
                if (this.attributeMapsBuilder == null) {
                    this.attributeMaps = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.attributeMapsBuilder.z();
                }
                return this;
            }

            /**
             * These overloads only narrow the return type; every clear path ends in P1_2.
             */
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
            public final Builder c1() {
                return (Builder) super.c1();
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
            public final AttributeMapListWrapper x0() {
                return AttributeMapListWrapper.getDefaultInstance();
            }

            @Override
            public final ag x0_2() {
                return x0();
            }

            /**
             * Y on a built AttributeMapListWrapper always returns true, so the throw here is never
             * reached for this type.
             */
            @Override
            public final AttributeMapListWrapper e() {
                AttributeMapListWrapper result = k0();
                if (result.Y()) {
                    return result;
                }
                throw com.crittercism.pblf.b.a_2.U0(result);
            }

            @Override
            public final ag e_4() {
                return e();
            }

            /**
             * Freezing the list and clearing bit 1 before sharing it with the result means a later
             * add on this Builder copies first and cannot change the built message.
             */
            @Override
            public final AttributeMapListWrapper k0() {
                AttributeMapListWrapper result = new AttributeMapListWrapper(this, (byte) 0);
                if (this.attributeMapsBuilder == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.attributeMaps = Collections.unmodifiableList(this.attributeMaps);
                        this.bitField0_ &= -2;
                    }
                    result.attributeMaps = this.attributeMaps;
                } else {
                    // In field-builder mode the list comes from attributeMapsBuilder.A() instead.
                    result.attributeMaps = this.attributeMapsBuilder.A();
                }
                T1();
                return result;
            }

            @Override
            public final ag k0_2() {
                return k0();
            }

            /**
             * Appends other's entries after this Builder's own entries and merges other's c; order
             * is kept, and nothing is deduplicated.
             */
            public final Builder mergeFrom(AttributeMapListWrapper other) {
                if (other == AttributeMapListWrapper.getDefaultInstance()) {
                    return this;
                }
                if (this.attributeMapsBuilder == null) {
                    if (!other.attributeMaps.isEmpty()) {
                        // When this list is empty, other's unmodifiable list is shared instead of
                        // copied, with bit 1 cleared so the next change copies it first.
                        if (this.attributeMaps.isEmpty()) {
                            this.attributeMaps = other.attributeMaps;
                            this.bitField0_ &= -2;
                        } else {
                            // Otherwise the list is made private before addAll, so other's list is
                            // never changed.
                            ensureAttributeIsMutable();
                            this.attributeMaps.addAll(other.attributeMaps);
                        }
                        V1();
                    }
                } else if (!other.attributeMaps.isEmpty()) {
                    // When attributeMapsBuilder.y() is true, the field builder is dropped and the
                    // code takes other's list as in the empty-list case above; access$1300 is
                    // always false, so the Builder goes back to list mode.
                    if (this.attributeMapsBuilder.y()) {
                        this.attributeMapsBuilder.a = null;
                        this.attributeMapsBuilder = null;
                        this.attributeMaps = other.attributeMaps;
                        this.bitField0_ &= -2;
                        this.attributeMapsBuilder = AttributeMapListWrapper.access$1300() ? getAttributeFieldBuilder() : null;
                    } else {
                        // Otherwise the entries are handed to the field builder through p.
                        this.attributeMapsBuilder.p(other.attributeMaps);
                    }
                }
                I1(other.c);
                V1();
                return this;
            }

            /**
             * Merges a message of this same type through the typed mergeFrom; any other message
             * goes to super.u1_2.
             */
            @Override
            public final Builder K3(af other) {
                if (other instanceof AttributeMapListWrapper) {
                    return mergeFrom((AttributeMapListWrapper) other);
                }
                super.u1_2(other);
                return this;
            }

            @Override
            public final com.crittercism.pblf.b.a_2 u1_2(af other) {
                return K3(other);
            }

            /**
             * A failed parse still merges the partial message that the parsing constructor
             * attached to the exception; only then is ex.a() thrown.
             */
            @Override
            public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                AttributeMapListWrapper parsed = null;
                try {
                    parsed = (AttributeMapListWrapper) AttributeMapListWrapper.parser.d(input, extensionRegistry);
                } catch (w ex) {
                    parsed = (AttributeMapListWrapper) ex.a;
                    throw ex.a();
                } finally {
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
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
            public final Builder Q1_2(l.f field) {
                return (Builder) super.Q1_2(field);
            }

            @Override
            public final af.a_2 n4(l.f field) {
                return Q1_2(field);
            }

            @Override
            public final Builder R1_2(l.j_2 oneof) {
                return (Builder) super.R1_2(oneof);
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
            public final Builder I1(ax unknownFields) {
                return (Builder) super.b2_2(unknownFields);
            }

            @Override
            public final com.crittercism.pblf.b.a_2 J1(ax unknownFields) {
                return I1(unknownFields);
            }

            @Override
            public final u.a_2 b2_2(ax unknownFields) {
                return I1(unknownFields);
            }

            @Override
            public final Builder f2_2(ax unknownFields) {
                return (Builder) super.L1(unknownFields);
            }

            @Override
            public final af.a_2 hh(ax unknownFields) {
                return f2_2(unknownFields);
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
            public final Builder c2_2(l.f field, Object value) {
                return (Builder) super.c2_2(field, value);
            }

            @Override
            public final af.a_2 s5(l.f field, Object value) {
                return c2_2(field, value);
            }

            @Override
            public final Builder d2(l.f field, int index, Object value) {
                return (Builder) super.e2(field, index, value);
            }

            @Override
            public final u.a_2 e2(l.f field, int index, Object value) {
                return d2(field, index, value);
            }

            /**
             * No entry is required, so a Builder is always reported as initialized.
             */
            @Override
            public final boolean Y() {
                return true;
            }

            /**
             * Copies a shared or empty list into a new ArrayList once; after that, bit 1 lets
             * edits change the list in place until k0 freezes it again.
             */
            private void ensureAttributeIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.attributeMaps = new ArrayList<>(this.attributeMaps);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * The list is wrapped as unmodifiable so callers cannot change it without going
             * through ensureAttributeIsMutable and bit 1.
             */
            @Override
            public final List<AttributeMap> getAttributeList() {
                if (this.attributeMapsBuilder == null) {
                    return Collections.unmodifiableList(this.attributeMaps);
                }
                return this.attributeMapsBuilder.B();
            }

            @Override
            public final int getAttributeCount() {
                if (this.attributeMapsBuilder == null) {
                    return this.attributeMaps.size();
                }
                return this.attributeMapsBuilder.s();
            }

            @Override
            public final AttributeMap getAttribute(int index) {
                if (this.attributeMapsBuilder == null) {
                    return this.attributeMaps.get(index);
                }
                return this.attributeMapsBuilder.r(index, false);
            }

            /**
             * A null value throws NullPointerException only in list mode; in field-builder mode it
             * is passed to m unchecked. An index that is out of range throws from the list.
             */
            public final Builder setAttribute(int index, AttributeMap value) {
                if (this.attributeMapsBuilder != null) {
                    this.attributeMapsBuilder.m(index, value);
                } else if (value != null) {
                    ensureAttributeIsMutable();
                    this.attributeMaps.set(index, value);
                    V1();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            /**
             * The given builder is finished with e() at call time, so later changes to that
             * builder do not reach this list.
             */
            public final Builder setAttribute(int index, AttributeMap.Builder builderForValue) {
                if (this.attributeMapsBuilder == null) {
                    ensureAttributeIsMutable();
                    this.attributeMaps.set(index, builderForValue.e());
                    V1();
                } else {
                    this.attributeMapsBuilder.m(index, builderForValue.e());
                }
                return this;
            }

            /**
             * Append in list mode: the list is made private first, and a null value throws
             * NullPointerException.
             */
            public final Builder addAttribute(AttributeMap value) {
                if (this.attributeMapsBuilder != null) {
                    this.attributeMapsBuilder.n(value);
                } else if (value != null) {
                    ensureAttributeIsMutable();
                    this.attributeMaps.add(value);
                    V1();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public final Builder addAttribute(int index, AttributeMap value) {
                if (this.attributeMapsBuilder != null) {
                    this.attributeMapsBuilder.u(index, value);
                } else if (value != null) {
                    ensureAttributeIsMutable();
                    this.attributeMaps.add(index, value);
                    V1();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public final Builder addAttribute(AttributeMap.Builder builderForValue) {
                if (this.attributeMapsBuilder == null) {
                    ensureAttributeIsMutable();
                    this.attributeMaps.add(builderForValue.e());
                    V1();
                } else {
                    this.attributeMapsBuilder.n(builderForValue.e());
                }
                return this;
            }

            public final Builder addAttribute(int index, AttributeMap.Builder builderForValue) {
                if (this.attributeMapsBuilder == null) {
                    ensureAttributeIsMutable();
                    this.attributeMaps.add(index, builderForValue.e());
                    V1();
                } else {
                    this.attributeMapsBuilder.u(index, builderForValue.e());
                }
                return this;
            }

            /**
             * In list mode the now-private list and values are passed to c_2.a_2.s0; in
             * field-builder mode values go to p.
             */
            public final Builder addAllAttribute(Iterable<? extends AttributeMap> values) {
                if (this.attributeMapsBuilder == null) {
                    ensureAttributeIsMutable();
                    com.crittercism.pblf.c_2.a_2.s0(values, this.attributeMaps);
                    V1();
                } else {
                    this.attributeMapsBuilder.p(values);
                }
                return this;
            }

            /**
             * Brings back the shared empty list, so the next add allocates again.
             */
            public final Builder clearAttribute() {
                if (this.attributeMapsBuilder == null) {
                    this.attributeMaps = Collections.emptyList();
                    this.bitField0_ &= -2;
                    V1();
                } else {
                    this.attributeMapsBuilder.z();
                }
                return this;
            }

            /**
             * An index outside the list throws IndexOutOfBoundsException from ArrayList.remove.
             */
            public final Builder removeAttribute(int index) {
                if (this.attributeMapsBuilder == null) {
                    ensureAttributeIsMutable();
                    this.attributeMaps.remove(index);
                    V1();
                } else {
                    this.attributeMapsBuilder.x(index);
                }
                return this;
            }

            /**
             * Calling this switches the Builder to field-builder mode for good, unless mergeFrom
             * later drops the field builder.
             */
            public final AttributeMap.Builder getAttributeBuilder(int index) {
                return (AttributeMap.Builder) getAttributeFieldBuilder().q(index);
            }

            @Override
            public final AttributeMapOrBuilder getAttributeOrBuilder(int index) {
                if (this.attributeMapsBuilder == null) {
                    return this.attributeMaps.get(index);
                }
                return this.attributeMapsBuilder.t(index);
            }

            @Override
            public final List<? extends AttributeMapOrBuilder> getAttributeOrBuilderList() {
                if (this.attributeMapsBuilder != null) {
                    return this.attributeMapsBuilder.D();
                }
                return Collections.unmodifiableList(this.attributeMaps);
            }

            /**
             * New entries start as the AttributeMap default instance; this also switches the
             * Builder to field-builder mode.
             */
            public final AttributeMap.Builder addAttributeBuilder() {
                return (AttributeMap.Builder) getAttributeFieldBuilder().v(AttributeMap.getDefaultInstance());
            }

            public final AttributeMap.Builder addAttributeBuilder(int index) {
                return (AttributeMap.Builder) getAttributeFieldBuilder().w(index, AttributeMap.getDefaultInstance());
            }

            public final List<AttributeMap.Builder> getAttributeBuilderList() {
                return getAttributeFieldBuilder().C();
            }

            // Switches the list over to a field builder on first use; the plain list is dropped afterwards.
            private ao<AttributeMap, AttributeMap.Builder, AttributeMapOrBuilder> getAttributeFieldBuilder() {
                if (this.attributeMapsBuilder == null) {
                    this.attributeMapsBuilder = new ao<>(this.attributeMaps, (this.bitField0_ & 1) == 1, U1(), c);
                    this.attributeMaps = null;
                }
                return this.attributeMapsBuilder;
            }
        }

        /**
         * Two messages are equal when their entry lists, compared in order, and their c fields are
         * equal; for any object that is not an AttributeMapListWrapper, the result comes from
         * super.equals.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AttributeMapListWrapper)) {
                return super.equals(obj);
            }
            AttributeMapListWrapper other = (AttributeMapListWrapper) obj;
            return getAttributeList().equals(other.getAttributeList()) && this.c.equals(other.c);
        }

        /**
         * The hash is cached in a, with 0 meaning not computed, so a hash that works out to 0 is
         * computed again on every call.
         */
        @Override
        public final int hashCode() {
            int hash = this.a;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (getAttributeCount() > 0) {
                // Field number 1 is mixed in only when there are entries; for a descriptor hash h
                // and list hash L this gives (37h + 1) * 53 + L = 1961h + 53 + L.
                hash2 = (((hash2 * 37) + 1) * 53) + getAttributeList().hashCode();
            }
            // c is always folded in last, so two lists with equal entries but different c fields
            // usually hash differently.
            int hash3 = (hash2 * 29) + this.c.hashCode();
            this.a = hash3;
            return hash3;
        }

        /**
         * No field is required, so after its first call Y caches 1 and always returns true.
         */
        @Override
        public final boolean Y() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
    }
}
