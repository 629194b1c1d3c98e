/*
 * Defines a message type that holds an ordered, repeated list of AttributeList entries in field 1,
 * together with its read-only interfaces, its mutable Builder and its parser. Bytes enter through
 * PARSER, which runs a private constructor that reads tagged records until the input ends. Each
 * field-1 record is parsed with AttributeList.parser() and appended, and any other tag goes to U0
 * with the unknown-field set. A Builder keeps its entries either in a copy-on-write list or in a
 * lazily created field builder, and k0 and e freeze whichever is active into an immutable message.
 * hashCode and v1 cache their results in inherited fields so that later calls return the stored
 * value.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class: it carries the static descriptors and accessor tables that the nested
 * message types look up, and the AttributeListWrapper message is nested inside it.
 */
public final class EventMessage {
    private static final l.a_2 firstDescriptor;
    private static final u.f firstFieldAccessorTable;
    private static final l.a_2 secondDescriptor;
    private static final u.f secondFieldAccessorTable;
    private static final l.a_2 thirdDescriptor;
    private static final u.f thirdFieldAccessorTable;
    private static final l.a_2 fourthDescriptor;
    private static final u.f fourthFieldAccessorTable;
    private static final l.a_2 fifthDescriptor;
    /**
     * Descriptor returned by both AttributeListWrapper.getDescriptor and Builder.o2, and the hash
     * seed that hashCode mixes in. It is the only descriptor in this class that the nested code
     * reads.
     */
    private static final l.a_2 attributeListWrapperDescriptor;
    /**
     * Accessor table passed to c with the message and Builder classes by X0 on the message and by
     * Y1 on the Builder.
     */
    private static final u.f attributeListWrapperFieldAccessorTable;
    private static final l.a_2 seventhDescriptor;
    private static final u.f seventhFieldAccessorTable;
    private static final l.a_2 eighthDescriptor;
    private static final u.f eighthFieldAccessorTable;
    private static final l.a_2 ninthDescriptor;
    private static final u.f ninthFieldAccessorTable;
    private static final l.a_2 tenthDescriptor;
    private static final l.a_2 eleventhDescriptor;
    private static final u.f eleventhFieldAccessorTable;
    private static final l.a_2 twelfthDescriptor;
    private static final u.f twelfthFieldAccessorTable;
    private static final l.a_2 thirteenthDescriptor;
    private static final u.f thirteenthFieldAccessorTable;

    /**
     * Read-only view over one attribute list's entries, implemented by both a built message and
     * its builder so that callers can read either the same way.
     */
    public interface AttributeListOrBuilder extends ai {
        int getEntryCount();

        Attribute getEntry(int index);

        List<Attribute> getEntryList();

        AttributeOrBuilder getEntryOrBuilder(int index);

        List<? extends AttributeOrBuilder> getEntryOrBuilderList();
    }

    /**
     * Read-only view over the wrapper's repeated field. AttributeListWrapper and its Builder both
     * implement it, so code that only reads can accept either.
     */
    public interface AttributeListWrapperOrBuilder extends ai {
        int getAttributeCount();

        AttributeList getAttribute(int index);

        List<AttributeList> getAttributeList();

        AttributeListOrBuilder getAttributeOrBuilder(int index);

        List<? extends AttributeListOrBuilder> getAttributeOrBuilderList();
    }

    /**
     * Immutable message whose single field is the repeated attributeList_. Instances are created
     * by the parsing constructor or by Builder.k0, and neither path changes them afterwards.
     */
    public static final class AttributeListWrapper extends u implements AttributeListWrapperOrBuilder {
        public static final int ATTRIBUTE_LIST_FIELD_NUMBER = 1;
        /**
         * Shared empty instance, built through the no-argument constructor, so its list is
         * Collections.emptyList(). mergeFrom skips it by identity, and b0 hands out a blank
         * Builder for it rather than merging.
         */
        private static final AttributeListWrapper DEFAULT_INSTANCE = new AttributeListWrapper();
        /**
         * Parser whose d method delegates to the private parsing constructor. Every parseFrom and
         * parseDelimitedFrom overload below routes through this object.
         */
        private static final t.b<AttributeListWrapper> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                return new AttributeListWrapper(input, extensionRegistry, (byte) 0);
            }
        };
        /**
         * Cached result of Y: -1 means not yet computed and 1 means true. No code in this class
         * ever stores 0.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Entries in wire order. It holds the shared empty list, an unmodifiable wrapper set after
         * parsing, or whatever list Builder.k0 hands over, so callers must not try to modify it.
         */
        private List<AttributeList> attributeList_;

        /**
         * Builds a fresh Builder from the empty default instance, then copies prototype's entries
         * and unknown fields into it through mergeFrom.
         */
        public static Builder newBuilder(AttributeListWrapper prototype) {
            return DEFAULT_INSTANCE.b0().mergeFrom(prototype);
        }

        /**
         * Starts with the shared immutable empty list, so an instance with no entries allocates
         * nothing. The parsing constructor calls this first and replaces the list on the first
         * field-1 record.
         */
        private AttributeListWrapper() {
            this.attributeList_ = Collections.emptyList();
        }

        private AttributeListWrapper(u.a_2<?> builder) {
            super(builder);
        }

        /**
         * Package-visible bridge that lets Builder.k0 reach the private builder constructor. The
         * byte argument only selects this overload.
         */
        AttributeListWrapper(u.a_2 builder, byte unused) {
            this(builder);
        }

        /**
         * Package-visible bridge used by PARSER.d to reach the private parsing constructor.
         */
        AttributeListWrapper(com.crittercism.pblf.i input, r extensionRegistry, byte unused) throws w {
            this(input, extensionRegistry);
        }

        // Field builders are never created eagerly when a builder is constructed.
        static boolean forceFieldBuildersOnInit() {
            return false;
        }

        // Field builders are never created eagerly when a message is merged.
        static boolean forceFieldBuildersOnMerge() {
            return false;
        }

        @Override
        public final t.b<AttributeListWrapper> w1() {
            return PARSER;
        }

        public static t.b<AttributeListWrapper> parser() {
            return PARSER;
        }

        public static AttributeListWrapper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final AttributeListWrapper x0() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final ag x0_2() {
            return x0();
        }

        @Override
        public final int getAttributeCount() {
            return this.attributeList_.size();
        }

        @Override
        public final AttributeList getAttribute(int i) {
            return this.attributeList_.get(i);
        }

        @Override
        public final List<AttributeList> getAttributeList() {
            // Returns the internal list itself, which is unmodifiable or empty whenever it comes
            // from parsing or the default instance.
            return this.attributeList_;
        }

        @Override
        public final List<? extends AttributeListOrBuilder> getAttributeOrBuilderList() {
            return this.attributeList_;
        }

        @Override
        public final AttributeListOrBuilder getAttributeOrBuilder(int i) {
            return this.attributeList_.get(i);
        }

        /**
         * Reads tags from input until a zero tag appears or U0 declines a tag, collecting field-1
         * entries and passing every other tag to U0 with the unknown-field set.
         */
        private AttributeListWrapper(com.crittercism.pblf.i input, r extensionRegistry) throws w {
            this();
            // The registry is checked up front so that a null registry fails before any bytes are
            // consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0 records that attributeList_ has been replaced by a private ArrayList. The
            // finishing code checks it to decide whether to wrap the list as unmodifiable.
            int mutableBitField0_ = 0;
            ax.a_2 unknownFields = ax.q0();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag of 0 ends the loop; it is what input.a returns here at the end of
                        // the data.
                        int tag = input.a();
                        if (tag != 0) {
                            // Tag 10 is (1 << 3) | 2 under protobuf tag encoding, meaning field 1
                            // with a length-delimited payload, which is the
                            // ATTRIBUTE_LIST_FIELD_NUMBER record.
                            if (tag == 10) {
                                // On the first entry, the shared empty list from the no-argument
                                // constructor is swapped for a growable ArrayList, so the shared
                                // constant is never written to.
                                if ((mutableBitField0_ & 1) != 1) {
                                    this.attributeList_ = new ArrayList<>();
                                    mutableBitField0_ |= 1;
                                }
                                // Each occurrence appends one more element, so duplicate field-1
                                // records all survive in their input order; for example, three
                                // records yield a list of size 3.
                                this.attributeList_.add(input.d(AttributeList.parser(), extensionRegistry));
                                continue;
                            }
                            // Any other tag is handed to U0 along with unknownFields. When U0
                            // returns true the loop keeps reading, and otherwise parsing stops as
                            // if the input had ended.
                            if (U0(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        // Reached on a zero tag or on a tag that U0 rejects; both end the loop
                        // normally.
                        done = true;
                    } catch (w e2) {
                        // The partly filled message is attached to the exception, so B1_2 can
                        // still merge the entries read before the failure.
                        e2.a = this;
                        throw e2;
                    } catch (IOException e3) {
                        // Plain IOExceptions are wrapped into w with the same partial message
                        // attached, so callers see a single exception type that carries the
                        // partial result.
                        w invalidProtocolBufferException = new w(e3);
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // The failure path freezes the list and sets the unknown fields exactly as the
                    // success path does, so the partial message attached to the exception is
                    // complete and consistent.
                    if ((mutableBitField0_ & 1) == 1) {
                        this.attributeList_ = Collections.unmodifiableList(this.attributeList_);
                    }
                    this.c = unknownFields.w0();
                    h1();
                    throw th;
                }
            }
            // Wrapped only when a private ArrayList was created; otherwise the list is still the
            // immutable empty list and needs no wrapping.
            if ((mutableBitField0_ & 1) == 1) {
                this.attributeList_ = Collections.unmodifiableList(this.attributeList_);
            }
            this.c = unknownFields.w0();
            h1();
        }

        public static final l.a_2 getDescriptor() {
            return EventMessage.attributeListWrapperDescriptor;
        }

        @Override
        public final u.f X0() {
            // Binds the shared accessor table to this message class and its Builder through c
            // before returning it.
            return EventMessage.attributeListWrapperFieldAccessorTable.c(AttributeListWrapper.class, Builder.class);
        }

        @Override
        public final boolean Y() {
            // Returns the cached answer when one exists. Otherwise it stores 1 and returns true,
            // because this message declares no condition that could fail.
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

        @Override
        public final af.a_2 Z0(u.b parent) {
            // Builder attached to a parent, handed to the framework through Z0.
            return new Builder(parent, (byte) 0);
        }

        @Override
        public final boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof AttributeListWrapper)) {
                return super.equals(o);
            }
            AttributeListWrapper other = (AttributeListWrapper) o;
            // Equal only when both entry lists are equal element by element, in order, and the
            // unknown fields in c are equal too. Objects of any other type are left to
            // super.equals.
            return !getAttributeList().equals(other.getAttributeList()) || !c.equals(other.c) ? false : result;
        }

        @Override
        public final ax h0() {
            return c;
        }

        @Override
        public final int hashCode() {
            // The inherited field a caches the hash, with 0 meaning not computed; a hash that
            // truly comes out as 0 is recomputed on every call.
            int memoizedHash = a;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            // Seeds the hash with the descriptor's hash plus 779, so messages of different types
            // with similar contents tend to hash apart.
            int hash = getDescriptor().hashCode() + 779;
            // With entries present, the hash is (seed * 37 + 1) * 53 + listHash, where 1 is the
            // field number. With no entries that step is skipped. Either result is then multiplied
            // by 29 and c's hash added, and the total is stored in a.
            return a = (getAttributeCount() > 0 ? (hash * 37 + 1) * 53 + getAttributeList().hashCode() : hash) * 29 + c.hashCode();
        }

        @Override
        public final int v1() {
            // The inherited field b_3 caches the result, with -1 meaning not computed. Because the
            // message is immutable, the first result stays valid.
            int memoizedSize = this.b_3;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            for (int i = 0; i < this.attributeList_.size(); i++) {
                // Adds the value P returns for field number 1 and the entry, once for each entry
                // in list order.
                size += com.crittercism.pblf.j_2.P(1, this.attributeList_.get(i));
            }
            // Adds c.v1() for the unknown fields, then stores the total in b_3 before returning
            // it.
            return this.b_3 = size + c.v1();
        }

        @Override
        public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
            // Each entry is written under field 1 in list order, so the output keeps the order in
            // which they were parsed or added.
            for (int i = 0; i < this.attributeList_.size(); i++) {
                output.o(1, this.attributeList_.get(i));
            }
            // Unknown fields from parsing are written after the known entries, so bytes this class
            // did not recognize are passed along rather than dropped.
            c.x1(output);
        }

        /**
         * Mutable accumulator for AttributeListWrapper. Entries live in the plain list
         * attributeList_ until getAttributeListFieldBuilder moves them into attributeListBuilder_,
         * and every accessor checks which of the two is active.
         */
        public static final class Builder extends u.a_2 implements AttributeListWrapperOrBuilder {
            /**
             * Bit 0 set means attributeList_ is a private ArrayList this Builder may modify. When
             * it is clear, the list may be shared with a built message or another message, and
             * must be copied before any write.
             */
            private int bitField0_;
            /**
             * Null until a method such as getAttributeListBuilder needs per-entry builders. Once
             * it is created, attributeList_ is set to null and this object holds the entries.
             */
            private ao<AttributeList, AttributeList.Builder, AttributeListOrBuilder> attributeListBuilder_;
            /**
             * Plain entry storage, used only while attributeListBuilder_ is null.
             */
            private List<AttributeList> attributeList_;

            Builder(u.b parent, byte unused) {
                this(parent);
            }

            Builder(byte unused) {
                this();
            }

            /**
             * Both constructors start from the shared immutable empty list. Because
             * forceFieldBuildersOnInit returns false, no field builder is created yet.
             */
            private Builder() {
                this.attributeList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (AttributeListWrapper.forceFieldBuildersOnInit()) {
                    getAttributeListFieldBuilder();
                }
            }

            /**
             * Copy-on-write step: it copies the current list into a new ArrayList and sets bit 0.
             * Lists received from k0, from mergeFrom or from the empty constant are therefore
             * never modified in place.
             */
            private void ensureAttributeListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.attributeList_ = new ArrayList<>(this.attributeList_);
                    this.bitField0_ |= 1;
                }
            }

            public static final l.a_2 getDescriptor() {
                return EventMessage.attributeListWrapperDescriptor;
            }

            @Override
            public final AttributeListWrapper x0() {
                return AttributeListWrapper.getDefaultInstance();
            }

            @Override
            public final int getAttributeCount() {
                // Each accessor below reads from whichever of the two stores is active, because
                // only one of them holds the entries at a time.
                if (this.attributeListBuilder_ == null) {
                    return this.attributeList_.size();
                }
                return this.attributeListBuilder_.s();
            }

            @Override
            public final AttributeList getAttribute(int i) {
                if (this.attributeListBuilder_ == null) {
                    return this.attributeList_.get(i);
                }
                return this.attributeListBuilder_.r(i, false);
            }

            /**
             * In list mode a null entry is rejected with NullPointerException before anything
             * changes; in field-builder mode the value is passed straight to m.
             */
            public final Builder setAttributeList(int i, AttributeList attributeList) {
                if (this.attributeListBuilder_ != null) {
                    this.attributeListBuilder_.m(i, attributeList);
                } else if (attributeList == null) {
                    throw new NullPointerException();
                } else {
                    ensureAttributeListIsMutable();
                    this.attributeList_.set(i, attributeList);
                    V1();
                }
                return this;
            }

            public final Builder setAttributeList(int i, AttributeList.Builder builder) {
                if (this.attributeListBuilder_ != null) {
                    // A Builder argument is first turned into a message with its e method, so the
                    // stored entry does not follow later changes to that builder.
                    this.attributeListBuilder_.m(i, builder.e());
                    return this;
                }
                ensureAttributeListIsMutable();
                this.attributeList_.set(i, builder.e());
                V1();
                return this;
            }

            private Builder(u.b builderParent) {
                super(builderParent);
                this.attributeList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            /**
             * Appends to the end. Like the other add and set methods, in list mode it copies the
             * list on first write and then calls V1.
             */
            public final Builder addAttributeList(AttributeList attributeList) {
                if (this.attributeListBuilder_ != null) {
                    this.attributeListBuilder_.n(attributeList);
                } else if (attributeList == null) {
                    throw new NullPointerException();
                } else {
                    ensureAttributeListIsMutable();
                    this.attributeList_.add(attributeList);
                    V1();
                }
                return this;
            }

            public final Builder addAttributeList(int i, AttributeList attributeList) {
                if (this.attributeListBuilder_ != null) {
                    this.attributeListBuilder_.u(i, attributeList);
                } else if (attributeList == null) {
                    throw new NullPointerException();
                } else {
                    ensureAttributeListIsMutable();
                    this.attributeList_.add(i, attributeList);
                    V1();
                }
                return this;
            }

            public final Builder addAttributeList(AttributeList.Builder builder) {
                if (this.attributeListBuilder_ == null) {
                    ensureAttributeListIsMutable();
                    this.attributeList_.add(builder.e());
                    V1();
                } else {
                    this.attributeListBuilder_.n(builder.e());
                }
                return this;
            }

            public final Builder addAttributeList(int i, AttributeList.Builder builder) {
                if (this.attributeListBuilder_ != null) {
                    this.attributeListBuilder_.u(i, builder.e());
                    return this;
                }
                ensureAttributeListIsMutable();
                this.attributeList_.add(i, builder.e());
                V1();
                return this;
            }

            /**
             * In list mode, all of the iterable's elements are added to the private list through
             * c_2.a_2.s0; in field-builder mode they go to p.
             */
            public final Builder addAllAttributeList(Iterable<? extends AttributeList> iterable) {
                if (this.attributeListBuilder_ == null) {
                    ensureAttributeListIsMutable();
                    com.crittercism.pblf.c_2.a_2.s0(iterable, this.attributeList_);
                    V1();
                } else {
                    this.attributeListBuilder_.p(iterable);
                }
                return this;
            }

            /**
             * In list mode, it returns to the shared empty list and clears bit 0 (and-ing with -2
             * clears only bit 0), so the next write makes a fresh copy instead of modifying the
             * constant.
             */
            public final Builder clearAttributeList() {
                if (this.attributeListBuilder_ == null) {
                    this.attributeList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    V1();
                } else {
                    this.attributeListBuilder_.z();
                }
                return this;
            }

            public final Builder removeAttributeList(int i) {
                if (this.attributeListBuilder_ == null) {
                    ensureAttributeListIsMutable();
                    this.attributeList_.remove(i);
                    V1();
                } else {
                    this.attributeListBuilder_.x(i);
                }
                return this;
            }

            /**
             * Calling this or any of the builder-list methods below switches the Builder into
             * field-builder mode for good.
             */
            public final AttributeList.Builder getAttributeListBuilder(int i) {
                return (AttributeList.Builder) getAttributeListFieldBuilder().q(i);
            }

            public final List<AttributeList.Builder> getAttributeListBuilderList() {
                return getAttributeListFieldBuilder().C();
            }

            @Override
            public final AttributeListOrBuilder getAttributeOrBuilder(int i) {
                if (this.attributeListBuilder_ == null) {
                    return this.attributeList_.get(i);
                }
                return this.attributeListBuilder_.t(i);
            }

            @Override
            public final List<? extends AttributeListOrBuilder> getAttributeOrBuilderList() {
                // Both views are read-only: in list mode the list is wrapped as unmodifiable, and
                // in field-builder mode the list comes from D.
                if (this.attributeListBuilder_ != null) {
                    return this.attributeListBuilder_.D();
                }
                return Collections.unmodifiableList(this.attributeList_);
            }

            /**
             * Creates the field builder once, passing the current list, whether that list is
             * privately owned (bit 0), the result of U1, and c.
             */
            private ao<AttributeList, AttributeList.Builder, AttributeListOrBuilder> getAttributeListFieldBuilder() {
                if (this.attributeListBuilder_ == null) {
                    this.attributeListBuilder_ = new ao<>(this.attributeList_, (this.bitField0_ & 1) == 1, U1(), c);
                    // Sets the plain list to null so that it cannot drift out of step with the
                    // field builder, which now holds the entries.
                    this.attributeList_ = null;
                }
                return this.attributeListBuilder_;
            }

            @Override
            public final List<AttributeList> getAttributeList() {
                if (this.attributeListBuilder_ == null) {
                    return Collections.unmodifiableList(this.attributeList_);
                }
                return this.attributeListBuilder_.B();
            }

            public final AttributeList.Builder addAttributeListBuilder() {
                return (AttributeList.Builder) getAttributeListFieldBuilder().v(AttributeList.getDefaultInstance());
            }

            public final AttributeList.Builder addAttributeListBuilder(int i) {
                return (AttributeList.Builder) getAttributeListFieldBuilder().w(i, AttributeList.getDefaultInstance());
            }

            @Override
            public final boolean Y() {
                return true;
            }

            @Override
            public final l.a_2 o2() {
                return EventMessage.attributeListWrapperDescriptor;
            }

            @Override
            public final u.f Y1() {
                return EventMessage.attributeListWrapperFieldAccessorTable.c(AttributeListWrapper.class, Builder.class);
            }

            /**
             * Resets inherited state through super.P1_2, then empties the entries in whichever
             * store is active. In list mode it goes back to the shared empty list and clears bit
             * 0.
             */
            @Override
            public final Builder P1_2() {
                super.P1_2();
                if (this.attributeListBuilder_ == null) {
                    this.attributeList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.attributeListBuilder_.z();
                }
                return this;
            }

            @Override
            public final AttributeListWrapper e() {
                // Builds with k0 and returns the result when its Y reports true; otherwise it
                // throws what b.a_2.U0 creates from the result.
                AttributeListWrapper result = k0();
                if (result.Y()) {
                    return result;
                }
                throw com.crittercism.pblf.b.a_2.U0(result);
            }

            @Override
            public final AttributeListWrapper k0() {
                // Creates the message from this Builder's inherited state, then sets the entry
                // list directly on it.
                AttributeListWrapper result = new AttributeListWrapper(this, (byte) 0);
                if (this.attributeListBuilder_ == null) {
                    // The private list is wrapped as unmodifiable and bit 0 cleared, so the
                    // message and Builder can share it. Any later change through this Builder
                    // copies it first and cannot affect the message.
                    if ((this.bitField0_ & 1) == 1) {
                        this.attributeList_ = Collections.unmodifiableList(this.attributeList_);
                        this.bitField0_ &= -2;
                    }
                    result.attributeList_ = this.attributeList_;
                } else {
                    // In field-builder mode, the entry list comes from A.
                    result.attributeList_ = this.attributeListBuilder_.A();
                }
                // T1 runs after the list is set and before the message is returned.
                T1();
                return result;
            }

            @Override
            public final Builder K3(af other) {
                // A message of this exact type goes through the typed mergeFrom; any other type is
                // handled by the generic super.u1_2.
                if (other instanceof AttributeListWrapper) {
                    return mergeFrom((AttributeListWrapper) other);
                }
                super.u1_2(other);
                return this;
            }

            /**
             * Parses a whole message with PARSER and merges it into this Builder. If parsing
             * fails, the partial message carried on the exception is merged first and then the
             * failure is rethrown.
             */
            @Override
            public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                AttributeListWrapper attributeListWrapper = null;
                AttributeListWrapper parsedMessage;
                try {
                    try {
                        parsedMessage = (AttributeListWrapper) AttributeListWrapper.PARSER.d(input, extensionRegistry);
                    } catch (w e2) {
                        // Takes the partial message attached by the parsing constructor; e2.a()
                        // produces the exception that is thrown.
                        attributeListWrapper = (AttributeListWrapper) e2.a;
                        throw e2.a();
                    }
                } catch (Throwable th) {
                    // Entries read before the failure are kept in this Builder even though the
                    // exception still reaches the caller.
                    if (attributeListWrapper != null) {
                        mergeFrom(attributeListWrapper);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public final Builder mergeFrom(AttributeListWrapper other) {
                // Merging the default instance changes nothing, so it returns at once; identity is
                // enough because there is only one default instance.
                if (other == AttributeListWrapper.getDefaultInstance()) {
                    return this;
                }
                if (this.attributeListBuilder_ == null) {
                    if (!other.attributeList_.isEmpty()) {
                        // If this Builder has no entries, it adopts other's immutable list without
                        // copying and clears bit 0, so the next write copies first. Merging into
                        // an empty Builder therefore costs nothing until a change is made.
                        if (this.attributeList_.isEmpty()) {
                            this.attributeList_ = other.attributeList_;
                            this.bitField0_ &= -2;
                        } else {
                            // If both sides have entries, this Builder's list is made private and
                            // other's entries are appended after its own. For example, merging [x]
                            // into [a, b] gives [a, b, x].
                            ensureAttributeListIsMutable();
                            this.attributeList_.addAll(other.attributeList_);
                        }
                        V1();
                    }
                } else if (!other.attributeList_.isEmpty()) {
                    // When y returns true, the field builder is dropped (its field a is cleared
                    // first) and the Builder returns to list mode holding other's list, as in the
                    // empty-list case above.
                    if (this.attributeListBuilder_.y()) {
                        this.attributeListBuilder_.a = null;
                        this.attributeListBuilder_ = null;
                        this.attributeList_ = other.attributeList_;
                        this.bitField0_ &= -2;
                        // forceFieldBuildersOnMerge returns false, so this leaves
                        // attributeListBuilder_ null and the Builder stays in list mode.
                        this.attributeListBuilder_ = AttributeListWrapper.forceFieldBuildersOnMerge() ? getAttributeListFieldBuilder() : null;
                    } else {
                        // Otherwise other's entries are appended through the field builder with p.
                        this.attributeListBuilder_.p(other.attributeList_);
                    }
                }
                // Unknown fields from other are combined in through I1, which delegates to
                // super.b2_2.
                I1(other.c);
                V1();
                return this;
            }

            /**
             * The overrides from here down are bridge methods: each forwards to a typed method
             * above, such as B1_2, P1_2, c1 or R1_2, so every inherited signature ends up at the
             * same code.
             */
            @Override
            public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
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
            public final com.crittercism.pblf.b.a_2 J1(ax unknownFields) {
                return I1(unknownFields);
            }

            @Override
            public final Builder c1() {
                return (Builder) super.c1();
            }

            @Override
            public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            @Override
            public final af.a_2 Pa(l.f field, Object value) {
                return N1_2(field, value);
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
            public final af.a_2 X0() {
                return P1_2();
            }

            @Override
            public final Builder f2_2(ax unknownFields) {
                return (Builder) super.L1(unknownFields);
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

            /**
             * clone delegates to c1 and never throws CloneNotSupportedException itself.
             */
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

            @Override
            public final af.a_2 hh(ax unknownFields) {
                return f2_2(unknownFields);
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
        }

        /**
         * Calls b0 on the default instance, which returns a blank Builder without merging
         * anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b0();
        }

        @Override
        public final Builder K1() {
            return newBuilder();
        }

        public final ag.a_2 y1() {
            return K1();
        }

        @Override
        public final Builder b0() {
            // Any instance other than the default gets a new Builder pre-filled by mergeFrom.
            // Because the Builder starts empty, it shares this message's immutable list until it
            // is first changed.
            return this == DEFAULT_INSTANCE ? new Builder((byte) 0) : new Builder((byte) 0).mergeFrom(this);
        }

        @Override
        public final ag.a_2 b0_2() {
            return b0();
        }

        /**
         * Each parseFrom overload forwards to a PARSER method or to a static helper on u that
         * takes PARSER, so all parsing ends up in the private parsing constructor.
         */
        public static AttributeListWrapper parseFrom(com.crittercism.pblf.h data) throws w {
            return PARSER.o(data);
        }

        public static AttributeListWrapper parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
            return PARSER.c(data, extensionRegistry);
        }

        public static AttributeListWrapper parseFrom(InputStream input) throws IOException {
            return u.a1(PARSER, input);
        }

        public static AttributeListWrapper parseFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.b1(PARSER, input, extensionRegistry);
        }

        public static AttributeListWrapper parseFrom(byte[] data) throws w {
            return PARSER.j(data);
        }

        public static AttributeListWrapper parseFrom(byte[] data, r extensionRegistry) throws w {
            return PARSER.h(data, extensionRegistry);
        }

        /**
         * The delimited variants pass PARSER to u.c1 or u.e1, unlike the plain InputStream
         * overloads above, which go through u.a1 and u.b1.
         */
        public static AttributeListWrapper parseDelimitedFrom(InputStream input) throws IOException {
            return u.c1(PARSER, input);
        }

        public static AttributeListWrapper parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.e1(PARSER, input, extensionRegistry);
        }

        public static AttributeListWrapper parseFrom(com.crittercism.pblf.i input) throws IOException {
            return u.d1(PARSER, input);
        }

        public static AttributeListWrapper parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
            return u.f1(PARSER, input, extensionRegistry);
        }

        public static AttributeListWrapper parseFrom(ByteBuffer data) throws w {
            return PARSER.f(data);
        }

        public static AttributeListWrapper parseFrom(ByteBuffer data, r extensionRegistry) throws w {
            return PARSER.k(data, extensionRegistry);
        }
    }
}
