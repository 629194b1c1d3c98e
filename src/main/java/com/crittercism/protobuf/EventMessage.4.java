/*
 * Protocol-buffer message classes for events, each with a shared DEFAULT_INSTANCE, a static PARSER
 * that builds instances from a tag stream, and a nested Builder that assembles or merges values
 * before producing an instance. EventExtension carries one optional UUIDWrapper as field 1, and
 * Event holds a string-keyed map of ValueField, a type, a timestamp and an extension chosen
 * through getExtensionCase. Every static parseFrom overload in both classes hands its input to
 * that class's PARSER, and newBuilder(prototype) takes DEFAULT_INSTANCE's builder and merges the
 * prototype into it. Descriptors and field accessor tables live in EventMessage's static fields,
 * and the nested classes read them through getDescriptor, o2, X0 and Y1.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class EventMessage {
    /**
     * Descriptor and accessor-table pairs, one pair per message type; getDescriptor, o2, X0 and Y1
     * in the nested classes return or consult them rather than holding their own copies.
     */
    private static final l.a_2 attributeDescriptor;
    private static final u.f AttributeFieldAccessorTable;
    private static final l.a_2 attributeMapDescriptor;
    private static final u.f ValueFieldFieldAccessorTable;
    private static final l.a_2 StringListWrapperDescriptor;
    private static final u.f StringListWrapperFieldAccessorTable;
    private static final l.a_2 uuidWrapperDescriptor;
    private static final u.f UUIDWrapperFieldAccessorTable;
    private static final l.a_2 SpanDescriptor;
    private static final l.a_2 ThreadDescriptor;
    private static final u.f ThreadFieldAccessorTable;
    private static final l.a_2 StackFrameDescriptor;
    private static final u.f StackFrameFieldAccessorTable;
    private static final l.a_2 ExceptionDescriptor;
    private static final u.f ExceptionFieldAccessorTable;
    private static final l.a_2 EntityExtensionDescriptor;
    private static final u.f EntityExtensionFieldAccessorTable;
    private static final l.a_2 entityAttributeMapDescriptor;
    private static final l.a_2 EventDescriptor;
    private static final u.f EventFieldAccessorTable;
    private static final l.a_2 EventExtensionDescriptor;
    private static final u.f EventExtensionFieldAccessorTable;

    /**
     * Read access implemented by Event: the fields map by key or as a whole, the type as text or
     * as com.crittercism.pblf.h bytes, the timestamp, and the extension case together with its two
     * extension messages.
     */
    public interface EventOrBuilder extends ai {
        Timestamp getTimestamp();

        boolean containsFields(String key);

        ValueField getFieldsOrThrow(String key);

        @Deprecated
        Map<String, ValueField> getFields();

        com.crittercism.pblf.h getTypeBytes();

        Map<String, ValueField> getFieldsMap();

        String getType();

        ValueField getFieldsOrDefault(String key, ValueField defaultValue);

        int getFieldsCount();

        boolean hasTimestamp();

        k.a_2.c_2 getTimestampOrBuilder();

        EntityExtension getEntityExtension();

        EntityExtensionOrBuilder getEntityExtensionOrBuilder();

        Event.ExtensionCase getExtensionCase();

        boolean hasEntityExtension();

        EventExtension getEventExtension();

        EventExtensionOrBuilder getEventExtensionOrBuilder();

        boolean hasEventExtension();
    }

    /**
     * A UUID is kept as two 64-bit halves, the most and the least significant bits.
     */
    public interface UUIDWrapperOrBuilder extends ai {
        long getMostSignificantBits();

        long getLeastSignificantBits();
    }

    /**
     * Immutable message with a single optional uuid; instances come from PARSER, from Builder.k0
     * or e, or from DEFAULT_INSTANCE.
     */
    public static final class EventExtension extends u implements EventExtensionOrBuilder {
        /**
         * Used in hashCode and as the field number of the uuid entry; on the wire it becomes tag
         * 10, since 1 shifted left by three is 8, plus wire type 2 for a length-delimited message.
         */
        public static final int UUID_FIELD_NUMBER = 1;
        /**
         * Shared empty instance; b0 and Builder.mergeFrom compare against it by identity to skip
         * copying work.
         */
        private static final EventExtension DEFAULT_INSTANCE = new EventExtension();
        /**
         * Each parse through PARSER runs the private stream constructor below, so every parseFrom
         * overload ends up in that tag loop.
         */
        private static final t.b<EventExtension> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                return new EventExtension(input, extensionRegistry);
            }
        };
        /**
         * Cache for Y: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Null means the uuid is unset; getUuid still returns the default UUIDWrapper in that
         * case, so use hasUuid to tell the two apart.
         */
        private UUIDWrapper uuid;

        public static EventExtension parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
            return PARSER.c(data, extensionRegistry);
        }

        public static EventExtension parseFrom(com.crittercism.pblf.i input) throws IOException {
            return u.d1(PARSER, input);
        }

        public static EventExtension parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
            return u.f1(PARSER, input, extensionRegistry);
        }

        public static EventExtension parseFrom(InputStream input) throws IOException {
            return u.c1(PARSER, input);
        }

        public static EventExtension parseFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.e1(PARSER, input, extensionRegistry);
        }

        public static EventExtension parseFrom(ByteBuffer data) throws w {
            return PARSER.f(data);
        }

        public static EventExtension parseFrom(ByteBuffer data, r extensionRegistry) throws w {
            return PARSER.k(data, extensionRegistry);
        }

        public static EventExtension parseFrom(byte[] data) throws w {
            return PARSER.j(data);
        }

        public static EventExtension parseFrom(byte[] data, r extensionRegistry) throws w {
            return PARSER.h(data, extensionRegistry);
        }

        /**
         * Exposes the same PARSER that all the static parse methods use.
         */
        public static t.b<EventExtension> parser() {
            return PARSER;
        }

        public static EventExtension getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final l.a_2 getDescriptor() {
            return EventMessage.EventExtensionDescriptor;
        }

        /**
         * Starts from DEFAULT_INSTANCE's b0, which for the default instance is an empty Builder
         * with nothing merged.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b0();
        }

        /**
         * Copies the prototype's uuid and unknown fields into a fresh Builder through mergeFrom.
         */
        public static Builder newBuilder(EventExtension prototype) {
            return DEFAULT_INSTANCE.b0().mergeFrom(prototype);
        }

        /**
         * Goes through u.a1 with PARSER rather than calling PARSER directly like the byte-based
         * overloads.
         */
        public static EventExtension parseDelimitedFrom(InputStream input) throws IOException {
            return u.a1(PARSER, input);
        }

        public static EventExtension parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.b1(PARSER, input, extensionRegistry);
        }

        public static EventExtension parseFrom(com.crittercism.pblf.h data) throws w {
            return PARSER.o(data);
        }

        /**
         * Never returns null: an unset uuid reads as UUIDWrapper's default instance.
         */
        @Override
        public final UUIDWrapper getUuid() {
            UUIDWrapper value = uuid;
            return value == null ? UUIDWrapper.getDefaultInstance() : value;
        }

        /**
         * The default instance has nothing to copy, so it skips the merge; any other instance is
         * copied into the new Builder.
         */
        @Override
        public final Builder b0() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public final u.f X0() {
            return EventMessage.EventExtensionFieldAccessorTable.c(EventExtension.class, Builder.class);
        }

        /**
         * Nothing is checked before 1 is stored, so the first call caches true and later calls
         * return through the fast path.
         */
        @Override
        public final boolean Y() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Builder variant tied to a parent u.b, used when this message is edited as part of an
         * enclosing builder.
         */
        @Override
        public final af.a_2 Z0(u.b parent) {
            return new Builder(parent);
        }

        /**
         * Presence is compared before content, so an unset uuid and a set but empty uuid make the
         * messages unequal; the unknown fields in c must match too.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof EventExtension)) {
                return super.equals(o);
            }
            EventExtension other = (EventExtension) o;
            if (hasUuid() != other.hasUuid()) {
                return false;
            }
            if (hasUuid() && !getUuid().equals(other.getUuid())) {
                return false;
            }
            return c.equals(other.c);
        }

        /**
         * Returns c, which holds whatever the parse loop collected for tags it did not handle.
         */
        @Override
        public final ax h0() {
            return c;
        }

        /**
         * The result is cached in a, with 0 meaning not yet computed; a hash that works out to 0
         * is therefore recomputed on every call.
         */
        @Override
        public final int hashCode() {
            int memoized = a;
            if (memoized != 0) {
                return memoized;
            }
            // 779 = 41 * 19, the usual seed of generated message hashes
            int hash = getDescriptor().hashCode() + 779;
            // Example: with seed h, a set uuid gives (h * 37 + 1) * 53 + uuid hash, and that value
            // is then multiplied by 29 and the unknown fields' hash added.
            if (hasUuid()) {
                hash = (hash * 37 + UUID_FIELD_NUMBER) * 53 + getUuid().hashCode();
            }
            return a = hash * 29 + c.hashCode();
        }

        /**
         * The message itself serves as the read view, so this returns the same object getUuid
         * returns.
         */
        @Override
        public final UUIDWrapperOrBuilder getUuidOrBuilder() {
            return getUuid();
        }

        @Override
        public final EventExtension x0() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Builder K1() {
            return newBuilder();
        }

        @Override
        public final boolean hasUuid() {
            return uuid != null;
        }

        /**
         * b_3 caches the byte size, with -1 meaning not yet computed; the size is the uuid entry's
         * share from j_2.P for field 1, or 0 when unset, plus c's own size.
         */
        @Override
        public final int v1() {
            int size = this.b_3;
            if (size != -1) {
                return size;
            }
            return this.b_3 = (uuid != null ? com.crittercism.pblf.j_2.P(1, getUuid()) : 0) + c.v1();
        }

        @Override
        public final t.b<EventExtension> w1() {
            return PARSER;
        }

        /**
         * Writes in the same order that v1 sums: the uuid as field 1 only when set, then the
         * unknown fields.
         */
        @Override
        public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
            if (uuid != null) {
                output.o(1, getUuid());
            }
            c.x1(output);
        }

        /**
         * Return-type bridges that delegate to b0 and x0.
         */
        @Override
        public final ag.a_2 b0_2() {
            return b0();
        }

        @Override
        public final ag x0_2() {
            return x0();
        }

        /**
         * Used by Builder.k0, which fills uuid on the new instance after this constructor returns.
         */
        private EventExtension(u.a_2<?> builder) {
            super(builder);
        }

        private EventExtension() {}

        /**
         * Reads tags until the end marker or until U0 refuses a tag; whatever was read before a
         * failure stays attached to the exception.
         */
        private EventExtension(com.crittercism.pblf.i input, r extensionRegistry) throws w {
            this();
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects every tag that is not 10 so it can be kept in c and written back by x1.
            ax.a_2 unknownFields = ax.q0();
            try {
                boolean done = false;
                while (!done) {
                    // A tag combines field number and wire type, so 10 here is field 1 as a
                    // length-delimited message.
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // an already read uuid is merged with the new one
                            UUIDWrapper.Builder subBuilder = null;
                            if (uuid != null) {
                                subBuilder = uuid.b0();
                            }
                            uuid = input.d(UUIDWrapper.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(uuid);
                                uuid = subBuilder.k0();
                            }
                            break;
                        }
                        // Unhandled tags go to U0 together with unknownFields; a false return
                        // stops the loop without throwing.
                        default:
                            if (!U0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (w e) {
                // Attaches the partly built message to the exception so Builder.B1_2 can still
                // merge what was read.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as w so that callers see a single exception
                // type carrying the partial message.
                w exception = new w(e);
                exception.a = this;
                throw exception;
            } finally {
                // Runs on success and on failure alike, so the message attached to a thrown w also
                // has c set and h1 applied.
                this.c = unknownFields.w0();
                h1();
            }
        }

        /**
         * Mutable builder for EventExtension; the uuid lives either in the plain uuid field or,
         * once getUuidBuilder has been called, inside uuidBuilder, and every reader checks
         * uuidBuilder first.
         */
        public static final class Builder extends u.a_2 implements EventExtensionOrBuilder {
            /**
             * Created lazily by getUuidBuilder; while it exists, the plain uuid field stays null
             * and this object holds the value.
             */
            private aq<UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> uuidBuilder;
            private UUIDWrapper uuid = null;

            public static final l.a_2 getDescriptor() {
                return EventMessage.EventExtensionDescriptor;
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
            public final EventExtension x0() {
                return EventExtension.getDefaultInstance();
            }

            /**
             * Moves the current uuid into a new aq and clears the plain field, so later set, merge
             * and k0 calls go through uuidBuilder.
             */
            public final UUIDWrapper.Builder getUuidBuilder() {
                V1();
                if (uuidBuilder == null) {
                    uuidBuilder = new aq<>(getUuid(), U1(), c);
                    uuid = null;
                }
                return uuidBuilder.r();
            }

            @Override
            public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            /**
             * Merges value on top of an existing uuid instead of replacing it; with no uuid yet,
             * value is taken as is.
             */
            public final Builder mergeUuid(UUIDWrapper value) {
                aq<UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> builder = uuidBuilder;
                if (builder == null) {
                    UUIDWrapper current = uuid;
                    if (current != null) {
                        // The merge runs through a fresh UUIDWrapper.Builder, and its k0 result
                        // replaces the stored uuid.
                        uuid = UUIDWrapper.newBuilder(current).mergeFrom(value).k0();
                    } else {
                        uuid = value;
                    }
                    V1();
                } else {
                    builder.n(value);
                }
                return this;
            }

            /**
             * Merging the default instance changes nothing, so the identity check returns at once.
             */
            public final Builder mergeFrom(EventExtension other) {
                if (other == EventExtension.getDefaultInstance()) {
                    return this;
                }
                // Only a set uuid is merged in, so an unset uuid in other never clears the uuid
                // here.
                if (other.hasUuid()) {
                    mergeUuid(other.getUuid());
                }
                // Unknown fields from other are merged as well, so tags this class does not handle
                // survive a copy.
                I1(other.c);
                V1();
                return this;
            }

            /**
             * Reads from uuidBuilder when it exists, otherwise from the plain field with the same
             * default fallback as the message.
             */
            @Override
            public final UUIDWrapper getUuid() {
                aq<UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> builder = uuidBuilder;
                if (builder == null) {
                    UUIDWrapper value = uuid;
                    return value == null ? UUIDWrapper.getDefaultInstance() : value;
                }
                return builder.p();
            }

            /**
             * Another EventExtension takes the typed merge path; any other message type goes to
             * the generic u1_2 in the superclass.
             */
            @Override
            public final Builder K3(af other) {
                if (other instanceof EventExtension) {
                    return mergeFrom((EventExtension) other);
                }
                super.u1_2(other);
                return this;
            }

            /**
             * Parses a whole message and merges it in; when parsing fails, the partial message
             * carried by w is still merged in the finally block before e.a() is thrown.
             */
            @Override
            public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                EventExtension parsedMessage = null;
                try {
                    parsedMessage = (EventExtension) EventExtension.PARSER.d(input, extensionRegistry);
                } catch (w e) {
                    // Takes the partial message from the exception so the finally block can merge
                    // whatever was read before the failure.
                    parsedMessage = (EventExtension) e.a;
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
             * Stores builderForValue.e(), a finished instance, so later changes to builderForValue
             * do not reach this builder.
             */
            public final Builder setUuid(UUIDWrapper.Builder builderForValue) {
                aq<UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> builder = uuidBuilder;
                if (builder == null) {
                    uuid = builderForValue.e();
                    V1();
                } else {
                    builder.m(builderForValue.e());
                }
                return this;
            }

            /**
             * Null is rejected only when no uuidBuilder exists; otherwise value is handed
             * unchecked to the aq's m.
             */
            public final Builder setUuid(UUIDWrapper value) {
                aq<UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> builder = uuidBuilder;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    uuid = value;
                    V1();
                } else {
                    builder.m(value);
                }
                return this;
            }

            @Override
            public final Builder c2_2(l.f field, Object value) {
                return (Builder) super.c2_2(field, value);
            }

            @Override
            public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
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

            @Override
            public final af.a_2 X0() {
                return P1_2();
            }

            /**
             * This builder reports itself as always complete, matching the message's Y.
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
                return EventMessage.EventExtensionFieldAccessorTable.c(EventExtension.class, Builder.class);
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
            public final Builder N1_2(l.f field, Object value) {
                return (Builder) super.N1_2(field, value);
            }

            /**
             * Like k0, but checks Y on the result and throws through U0 when it is false.
             */
            @Override
            public final EventExtension e() {
                EventExtension result = k0();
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
             * Builds the message from whichever holder is active, uuidBuilder or the plain field,
             * and calls T1 before returning it.
             */
            @Override
            public final EventExtension k0() {
                EventExtension result = new EventExtension(this);
                aq<UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> builder = uuidBuilder;
                if (builder == null) {
                    result.uuid = uuid;
                } else {
                    result.uuid = builder.q();
                }
                T1();
                return result;
            }

            /**
             * With a uuidBuilder active, returns its live view, which may be a builder rather than
             * a finished message.
             */
            @Override
            public final UUIDWrapperOrBuilder getUuidOrBuilder() {
                aq<UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> builder = uuidBuilder;
                if (builder != null) {
                    return builder.s();
                }
                UUIDWrapper value = uuid;
                return value == null ? UUIDWrapper.getDefaultInstance() : value;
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
                return EventMessage.EventExtensionDescriptor;
            }

            @Override
            public final af.a_2 s5(l.f field, Object value) {
                return c2_2(field, value);
            }

            /**
             * True as soon as a uuidBuilder exists, even if nothing has been set through it.
             */
            @Override
            public final boolean hasUuid() {
                return uuidBuilder != null || uuid != null;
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

            /**
             * Resets the superclass state and then drops both uuid holders, so a later
             * getUuidBuilder starts from the default UUIDWrapper.
             */
            @Override
            public final Builder P1_2() {
                super.P1_2();
                if (uuidBuilder == null) {
                    uuid = null;
                } else {
                    uuid = null;
                    uuidBuilder = null;
                }
                return this;
            }

            /**
             * Drops both holders; V1 is called only on the branch without a uuidBuilder.
             */
            public final Builder clearUuid() {
                if (uuidBuilder == null) {
                    uuid = null;
                    V1();
                } else {
                    uuid = null;
                    uuidBuilder = null;
                }
                return this;
            }

            @Override
            public final Builder Q1_2(l.f field) {
                return (Builder) super.Q1_2(field);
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
     * Read access to the uuid, implemented by both EventExtension and its Builder.
     */
    public interface EventExtensionOrBuilder extends ai {
        UUIDWrapper getUuid();

        UUIDWrapperOrBuilder getUuidOrBuilder();

        boolean hasUuid();
    }

    /**
     * Immutable event message with a string-keyed ValueField map, a type, a timestamp and an
     * extension chosen by case; parsing, building and defaults follow the same pattern as
     * EventExtension.
     */
    public static final class Event extends u implements EventOrBuilder {

        /**
         * Holds the map entry template with an empty-string key and the default ValueField value,
         * used when the fields map was never set.
         */
        static final class DefaultEntryHolder {
            static final ab<String, ValueField> defaultEntry = ab.I0(EventMessage.eventAttributeMapDescriptor, bb.a_2.STRING, "",
                    bb.a_2.MESSAGE, ValueField.getDefaultInstance());
        }

        /**
         * EVENT_FIELD_NUMBER numbers the fields map; the two extension numbers, 10 and 11, sit
         * well above the other three fields.
         */
        public static final int EVENT_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int ENTITY_EXTENSION_FIELD_NUMBER = 10;
        public static final int EVENT_EXTENSION_FIELD_NUMBER = 11;
        private static final Event DEFAULT_INSTANCE = new Event();
        private static final t.b<Event> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                return new Event(input, extensionRegistry);
            }
        };
        private int bitField;
        /**
         * Starts at 0 and, together with extension_, records which of the two extension messages
         * is present.
         */
        private int extensionCase_ = 0;
        private byte memoizedIsInitialized = -1;
        private volatile Object type;
        private Object extension_;
        /**
         * May be null; internalGetFields substitutes an empty map in that case.
         */
        private ad<String, ValueField> fields;
        /**
         * Null means unset; getTimestamp then returns Timestamp.l1() instead of null.
         */
        private Timestamp timestamp;

        public static Event getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final l.a_2 getDescriptor() {
            return EventMessage.EventDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b0();
        }

        public static Builder newBuilder(Event prototype) {
            return DEFAULT_INSTANCE.b0().mergeFrom(prototype);
        }

        public static Event parseDelimitedFrom(InputStream input) throws IOException {
            return u.a1(PARSER, input);
        }

        public static Event parseDelimitedFrom(
                InputStream input,
                r extensionRegistry) throws IOException {
            return u.b1(PARSER, input, extensionRegistry);
        }

        public static Event parseFrom(com.crittercism.pblf.h data) throws w {
            return PARSER.o(data);
        }

        public static Event parseFrom(
                com.crittercism.pblf.h data,
                r extensionRegistry) throws w {
            return PARSER.c(data, extensionRegistry);
        }

        public static Event parseFrom(com.crittercism.pblf.i input) throws IOException {
            return u.d1(PARSER, input);
        }

        public static Event parseFrom(
                com.crittercism.pblf.i input,
                r extensionRegistry) throws IOException {
            return u.f1(PARSER, input, extensionRegistry);
        }

        public static Event parseFrom(InputStream input) throws IOException {
            return u.c1(PARSER, input);
        }

        public static Event parseFrom(
                InputStream input,
                r extensionRegistry) throws IOException {
            return u.e1(PARSER, input, extensionRegistry);
        }

        public static Event parseFrom(ByteBuffer data) throws w {
            return PARSER.f(data);
        }

        public static Event parseFrom(
                ByteBuffer data,
                r extensionRegistry) throws w {
            return PARSER.k(data, extensionRegistry);
        }

        public static Event parseFrom(byte[] data) throws w {
            return PARSER.j(data);
        }

        public static Event parseFrom(
                byte[] data,
                r extensionRegistry) throws w {
            return PARSER.h(data, extensionRegistry);
        }

        public static t.b<Event> parser() {
            return PARSER;
        }

        /**
         * Never returns null: when no map was set, it builds one from the shared default entry
         * through ad.b.
         */
        private ad<String, ValueField> internalGetFields() {
            ad<String, ValueField> current = this.fields;
            return current == null ? ad.b(DefaultEntryHolder.defaultEntry) : current;
        }

        @Override
        public final Event x0() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Builder K1() {
            return newBuilder();
        }

        /**
         * Falls back to Timestamp.l1() when no timestamp is set, so a caller that needs to know
         * about presence must check hasTimestamp.
         */
        @Override
        public final Timestamp getTimestamp() {
            Timestamp value = timestamp;
            return value == null ? Timestamp.l1() : value;
        }

        /**
         * The default instance returns an empty Builder; any other instance is merged into a new
         * one.
         */
        @Override
        public final Builder b0() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public final u.f X0() {
            return EventMessage.EventFieldAccessorTable.c(Event.class, Builder.class);
        }

        /**
         * Same caching as EventExtension.Y: the first call stores 1 without checking any field,
         * and later calls return the cached result.
         */
        @Override
        public final boolean Y() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
    }
}
