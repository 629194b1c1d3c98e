/*
 * Defines a message that carries an ordered list of Event records, together with a builder that
 * assembles one and a parser that reads one from tagged input. The parsing constructor reads each
 * field-1 entry into a private list, freezes it as unmodifiable and keeps any other tags as
 * unknown fields. The builder holds events either as a plain list guarded by an ownership bit, or,
 * once created on demand, in an ao holder that replaces the list. k0 hands the current list to a
 * new Events, and mergeEvents folds one message's events and unknown fields into the builder.
 * Serialization, size and hash are computed from the same list and memoized on the message.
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
    /**
     * Descriptor and accessor-table statics for the message types of this class; in the code here,
     * Events and its builder read only eventTypeDescriptor and eventTypeAccessor.
     */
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
    private static final l.a_2 ThreadDescriptor;
    private static final u.f ThreadFieldAccessorTable;
    private static final l.a_2 ExceptionDescriptor;
    private static final l.a_2 EventDescriptor;
    private static final u.f EventFieldAccessorTable;
    private static final l.a_2 EventExtensionDescriptor;
    private static final u.f EventExtensionFieldAccessorTable;
    private static final l.a_2 uuidDescriptor;
    private static final u.f entityExtensionFieldAccessorTable;
    private static final l.a_2 eventTypeDescriptor;
    private static final u.f eventTypeAccessor;

    /**
     * Read contract for a single event: a timestamp, a type as text or bytes, a level,
     * string-keyed ValueField attributes, and an entity or event extension with its own
     * has/get/OrBuilder accessors and a case getter.
     */
    public interface EventOrBuilder extends ai {
        Timestamp getTimestamp();

        boolean containsAttribute(String key);

        ValueField getAttribute(String key);

        @Deprecated
        Map<String, ValueField> getAttributes();

        com.crittercism.pblf.h getTypeBytes();

        Map<String, ValueField> getAttributesMap();

        String getType();

        ValueField getAttributeOrDefault(String key, ValueField defaultValue);

        int getAttributeCount2();

        boolean hasTimestamp();

        k.a_2.c_2 getLevel();

        EntityExtension getEntityExtension();

        EntityExtensionOrBuilder getEntityExtensionOrBuilder();

        Event.ExtensionCase getExtensionCase();

        boolean hasEntityExtension();

        EventExtension getEventExtension();

        EventExtensionOrBuilder getEventExtensionOrBuilder();

        boolean hasEventExtension();
    }

    /**
     * Read contract implemented by both Events and Events.Builder, so callers can walk the event
     * list by index or as a whole without knowing which one they hold.
     */
    public interface EventsOrBuilder extends ai {
        List<Event> getEventList();

        List<? extends EventOrBuilder> getEventOrBuilderList();

        int getEventCount();

        EventOrBuilder getEventOrBuilder(int index);

        Event getEvent(int index);
    }

    /**
     * Immutable message whose only declared field is the repeated event list, field number 1;
     * everything else read from input is kept in the unknown-field set c.
     */
    public static final class Events extends u implements EventsOrBuilder {
        /**
         * Shared empty message; mergeEvents treats it as a no-op, and b0 uses it to decide whether
         * a new builder needs prefilling.
         */
        private static final Events DEFAULT_INSTANCE = new Events();
        public static final int EVENT_FIELD_NUMBER = 1;
        /**
         * Each parse call goes through the private parsing constructor; the byte argument only
         * selects that package-visible overload.
         */
        private static final t.b<Events> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                return new Events(input, extensionRegistry, (byte) 0);
            }
        };
        /**
         * Memo for Y(): -1 means not yet checked and 1 means checked and true.
         */
        private byte memoizedIsInitialized;
        /**
         * Frozen list once construction ends; the no-arg constructor starts it as the shared empty
         * list, and the parser swaps in its own ArrayList only when a field-1 entry appears.
         */
        private List<Event> event;

        /**
         * Mutable counterpart of Events; the list-mode branches work on this.event, and the
         * holder-mode branches work on eventBuilder.
         */
        public static final class Builder extends u.a_2 implements EventsOrBuilder {
            /**
             * Bit 0 set means this.event is an ArrayList owned by this builder; clear means it may
             * be shared (the empty list, another message's list, or one already handed out by k0),
             * so the next edit must copy it first.
             */
            private int bitField0;
            /**
             * Created lazily by getEventFieldBuilder; while non-null, this.event is null, so every
             * method checks eventBuilder first.
             */
            private ao<Event, Event.Builder, EventOrBuilder> eventBuilder;
            /**
             * Starts as the shared empty list with bit 0 clear, so the first add allocates a
             * private copy.
             */
            private List<Event> event = Collections.emptyList();

            public static final l.a_2 getDescriptor() {
                return EventMessage.eventTypeDescriptor;
            }

            /**
             * The Event is built from builderForValue with e() before it is stored; in list mode
             * the index goes to List.add, so an out-of-range index throws there.
             */
            public final Builder addEvent(int index, Event.Builder builderForValue) {
                if (this.eventBuilder == null) {
                    ensureEventIsMutable();
                    this.event.add(index, builderForValue.e());
                    V1();
                } else {
                    this.eventBuilder.u(index, builderForValue.e());
                }
                return this;
            }

            /**
             * Builds through k0, then returns the result only if result.Y() holds; otherwise
             * throws whatever b.a_2.U0 produces for the result.
             */
            @Override
            public final Events e() {
                Events result = k0();
                if (result.Y()) {
                    return result;
                }
                throw com.crittercism.pblf.b.a_2.U0(result);
            }

            /**
             * Builds without the Y() check. In list mode the owned list is wrapped as unmodifiable
             * and bit 0 cleared, so the message and builder share one list and any later builder
             * edit copies it first instead of changing the built message.
             */
            @Override
            public final Events k0() {
                Events result = new Events(this, (byte) 0);
                if (this.eventBuilder == null) {
                    if ((this.bitField0 & 1) == 1) {
                        this.event = Collections.unmodifiableList(this.event);
                        this.bitField0 &= -2;
                    }
                    result.event = this.event;
                } else {
                    result.event = this.eventBuilder.A();
                }
                T1();
                return result;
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

            /**
             * Appends in iteration order; in list mode the list is first made private so a list
             * shared with a built message is never touched.
             */
            public final Builder addAllEvent(Iterable<? extends Event> values) {
                if (this.eventBuilder == null) {
                    ensureEventIsMutable();
                    com.crittercism.pblf.c_2.a_2.s0(values, this.event);
                    V1();
                } else {
                    this.eventBuilder.p(values);
                }
                return this;
            }

            /**
             * Wraps even the owned list, so callers cannot mutate the builder's storage through
             * the returned view.
             */
            @Override
            public final List<Event> getEventList() {
                if (this.eventBuilder == null) {
                    return Collections.unmodifiableList(this.event);
                }
                return this.eventBuilder.B();
            }

            /**
             * Resets inherited state through super.P1_2, then drops the events: list mode falls
             * back to the shared empty list with ownership cleared, holder mode calls
             * eventBuilder.z().
             */
            @Override
            public final Builder P1_2() {
                super.P1_2();
                if (this.eventBuilder == null) {
                    this.event = Collections.emptyList();
                    this.bitField0 &= -2;
                } else {
                    this.eventBuilder.z();
                }
                return this;
            }

            /**
             * Merging the default instance returns at once, skipping the unknown-field merge and
             * V1.
             */
            public final Builder mergeEvents(Events value) {
                if (value == Events.getDefaultInstance()) {
                    return this;
                }
                if (this.eventBuilder == null) {
                    if (!value.event.isEmpty()) {
                        // If this builder has no events, it adopts the incoming frozen list as is
                        // and clears bit 0, so nothing is copied until the next edit; e.g. merging
                        // a 3-event message into an empty builder shares that list, and a later
                        // addEvent copies it into a new 4-element ArrayList.
                        if (this.event.isEmpty()) {
                            this.event = value.event;
                            this.bitField0 &= -2;
                        } else {
                            ensureEventIsMutable();
                            this.event.addAll(value.event);
                        }
                        V1();
                    }
                } else if (!value.event.isEmpty()) {
                    // When eventBuilder.y() is true, the holder is discarded and the incoming list
                    // is adopted directly; since hasEventsFieldSetForBuilder returns false,
                    // eventBuilder stays null and the builder is back in list mode.
                    if (this.eventBuilder.y()) {
                        this.eventBuilder.a = null;
                        this.eventBuilder = null;
                        this.event = value.event;
                        this.bitField0 &= -2;
                        this.eventBuilder = Events.hasEventsFieldSetForBuilder() ? getEventFieldBuilder() : null;
                    } else {
                        this.eventBuilder.p(value.event);
                    }
                }
                // Unknown fields of value are passed through I1 after the events, so both parts of
                // the message are carried over.
                I1(value.c);
                V1();
                return this;
            }

            /**
             * In list mode the index goes to List.remove, so an out-of-range index throws
             * IndexOutOfBoundsException after the list has been made private.
             */
            public final Builder removeEvent(int index) {
                if (this.eventBuilder == null) {
                    ensureEventIsMutable();
                    this.event.remove(index);
                    V1();
                } else {
                    this.eventBuilder.x(index);
                }
                return this;
            }

            /**
             * Only another Events takes the typed merge path; any other message is handed to the
             * superclass merge.
             */
            @Override
            public final Builder K3(af other) {
                if (other instanceof Events) {
                    return mergeEvents((Events) other);
                }
                super.u1_2(other);
                return this;
            }

            @Override
            public final Event getEvent(int index) {
                if (this.eventBuilder == null) {
                    return this.event.get(index);
                }
                return this.eventBuilder.r(index, false);
            }

            /**
             * In holder mode eventBuilder.t returns the element by index, which may be a builder
             * view rather than a built Event.
             */
            @Override
            public final EventOrBuilder getEventOrBuilder(int index) {
                return this.eventBuilder == null ? this.event.get(index) : this.eventBuilder.t(index);
            }

            /**
             * Replaces by position; in list mode List.set throws for an index outside 0 to size
             * minus 1.
             */
            public final Builder setEvent(int index, Event.Builder builderForValue) {
                if (this.eventBuilder == null) {
                    ensureEventIsMutable();
                    this.event.set(index, builderForValue.e());
                    V1();
                } else {
                    this.eventBuilder.m(index, builderForValue.e());
                }
                return this;
            }

            /**
             * The null check runs only in list mode; in holder mode value goes straight to
             * eventBuilder.m.
             */
            public final Builder setEvent(int index, Event value) {
                if (this.eventBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureEventIsMutable();
                    this.event.set(index, value);
                    V1();
                } else {
                    this.eventBuilder.m(index, value);
                }
                return this;
            }

            @Override
            public final List<? extends EventOrBuilder> getEventOrBuilderList() {
                if (this.eventBuilder != null) {
                    return this.eventBuilder.D();
                }
                return Collections.unmodifiableList(this.event);
            }

            @Override
            public final int getEventCount() {
                if (this.eventBuilder == null) {
                    return this.event.size();
                }
                return this.eventBuilder.s();
            }

            /**
             * Insert by position; in list mode an index equal to the current size appends at the
             * end.
             */
            public final Builder addEvent(int index, Event value) {
                if (this.eventBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureEventIsMutable();
                    this.event.add(index, value);
                    V1();
                } else {
                    this.eventBuilder.u(index, value);
                }
                return this;
            }

            /**
             * Unlike P1_2, touches only the event list and leaves the other inherited builder
             * state alone.
             */
            public final Builder clearEvent() {
                if (this.eventBuilder == null) {
                    this.event = Collections.emptyList();
                    this.bitField0 &= -2;
                    V1();
                } else {
                    this.eventBuilder.z();
                }
                return this;
            }

            /**
             * Copy-on-write step: each mutating list-mode method calls this first, so a shared
             * list is copied into a new ArrayList once and bit 0 marks it as owned.
             */
            private void ensureEventIsMutable() {
                if ((this.bitField0 & 1) != 1) {
                    this.event = new ArrayList<>(this.event);
                    this.bitField0 |= 1;
                }
            }

            /**
             * Called from both private constructors; because hasEventsFieldSet returns false, no
             * holder is created here.
             */
            private void ensureBuildersInitialized() {
                if (Events.hasEventsFieldSet()) {
                    getEventFieldBuilder();
                }
            }

            /**
             * Package-visible constructors taking a dummy byte let Events reach the private ones;
             * both end up in ensureBuildersInitialized.
             */
            Builder(byte ignored) {
                this();
            }

            Builder(u.b parent, byte ignored) {
                this(parent);
            }

            private Builder() {
                ensureBuildersInitialized();
            }

            private Builder(u.b parent) {
                super(parent);
                ensureBuildersInitialized();
            }

            /**
             * Calling this or the other builder accessors below forces getEventFieldBuilder,
             * moving this builder into holder mode for its later list operations.
             */
            public final List<Event.Builder> getEventBuilderList() {
                return getEventFieldBuilder().C();
            }

            @Override
            public final Events x0() {
                return Events.getDefaultInstance();
            }

            /**
             * A builder for this message always reports true here.
             */
            @Override
            public final boolean Y() {
                return true;
            }

            public final Event.Builder getEventBuilder(int index) {
                return (Event.Builder) getEventFieldBuilder().q(index);
            }

            public final Event.Builder addEventBuilder(int index) {
                return (Event.Builder) getEventFieldBuilder().w(index, Event.getDefaultInstance());
            }

            public final Event.Builder addEventBuilder() {
                return (Event.Builder) getEventFieldBuilder().v(Event.getDefaultInstance());
            }

            /**
             * Hands the current list, whether it is owned (bit 0), U1() and c to a new ao, then
             * nulls this.event so the holder is its only store.
             */
            private ao<Event, Event.Builder, EventOrBuilder> getEventFieldBuilder() {
                if (this.eventBuilder == null) {
                    this.eventBuilder = new ao<>(this.event, (this.bitField0 & 1) == 1, U1(), c);
                    this.event = null;
                }
                return this.eventBuilder;
            }

            @Override
            public final l.a_2 o2() {
                return EventMessage.eventTypeDescriptor;
            }

            @Override
            public final Builder N1_2(l.f field, Object value) {
                return (Builder) super.N1_2(field, value);
            }

            /**
             * Looks up the accessor table from eventTypeAccessor keyed by the message and builder
             * classes; X0 on Events uses the same lookup.
             */
            @Override
            public final u.f Y1() {
                return EventMessage.eventTypeAccessor.c(Events.class, Builder.class);
            }

            @Override
            public final Builder c2_2(l.f field, Object value) {
                return (Builder) super.c2_2(field, value);
            }

            public final Builder addEvent(Event value) {
                if (this.eventBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureEventIsMutable();
                    this.event.add(value);
                    V1();
                } else {
                    this.eventBuilder.n(value);
                }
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

            /**
             * Forwards to super.L1, while I1 below forwards to super.b2_2; hh routes through this
             * one.
             */
            @Override
            public final Builder f2_2(ax unknownFields) {
                return (Builder) super.L1(unknownFields);
            }

            public final Builder addEvent(Event.Builder builderForValue) {
                if (this.eventBuilder == null) {
                    ensureEventIsMutable();
                    this.event.add(builderForValue.e());
                    V1();
                } else {
                    this.eventBuilder.n(builderForValue.e());
                }
                return this;
            }

            /**
             * Copies through super.c1; clone and the d1_2, u0 and v0_2 overrides below return the
             * same copy under the different parent return types.
             */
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

            /**
             * These three re-expose e, k0 and x0 under the ag return type.
             */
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

            /**
             * Parses a whole message with PARSER, then merges it into this builder.
             */
            @Override
            public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                Events unfinishedMessage = null;
                Events parsedMessage;
                try {
                    try {
                        parsedMessage = (Events) Events.PARSER.d(input, extensionRegistry);
                    } catch (w e) {
                        // The parsing constructor stores the partial message in e.a before
                        // throwing, so the fields read up to the failure are recovered here.
                        unfinishedMessage = (Events) e.a;
                        throw e.a();
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        mergeEvents(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeEvents(parsedMessage);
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
            public final u.a_2 b2_2(ax unknownFields) {
                return I1(unknownFields);
            }

            @Override
            public final af.a_2 hh(ax unknownFields) {
                return f2_2(unknownFields);
            }

            /**
             * The remaining overrides forward to the typed versions above with a narrower return
             * type.
             */
            @Override
            public final Builder d2(l.f field, int index, Object value) {
                return (Builder) super.e2(field, index, value);
            }

            @Override
            public final u.a_2 e2(l.f field, int index, Object value) {
                return d2(field, index, value);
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
            public final af.a_2 n4(l.f field) {
                return Q1_2(field);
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
            public final com.crittercism.pblf.b.a_2 u1_2(af other) {
                return K3(other);
            }
        }

        public static Events getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final l.a_2 getDescriptor() {
            return EventMessage.eventTypeDescriptor;
        }

        public static t.b<Events> parser() {
            return PARSER;
        }

        /**
         * Both newBuilder variants go through the default instance's b0, so they start from an
         * empty builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b0();
        }

        /**
         * Starts empty, then copies prototype in with mergeEvents.
         */
        public static Builder newBuilder(Events prototype) {
            return DEFAULT_INSTANCE.b0().mergeEvents(prototype);
        }

        /**
         * Each static parse entry point forwards to PARSER, directly or through a u helper for
         * streams and delimited input.
         */
        public static Events parseDelimitedFrom(InputStream input) throws IOException {
            return u.a1(PARSER, input);
        }

        public static Events parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.b1(PARSER, input, extensionRegistry);
        }

        public static Events parseFrom(com.crittercism.pblf.h data) throws w {
            return PARSER.o(data);
        }

        public static Events parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
            return PARSER.c(data, extensionRegistry);
        }

        public static Events parseFrom(com.crittercism.pblf.i input) throws IOException {
            return u.d1(PARSER, input);
        }

        public static Events parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
            return u.f1(PARSER, input, extensionRegistry);
        }

        public static Events parseFrom(InputStream input) throws IOException {
            return u.c1(PARSER, input);
        }

        public static Events parseFrom(InputStream input, r extensionRegistry) throws IOException {
            return u.e1(PARSER, input, extensionRegistry);
        }

        public static Events parseFrom(ByteBuffer data) throws w {
            return PARSER.f(data);
        }

        public static Events parseFrom(ByteBuffer data, r extensionRegistry) throws w {
            return PARSER.k(data, extensionRegistry);
        }

        public static Events parseFrom(byte[] data) throws w {
            return PARSER.j(data);
        }

        public static Events parseFrom(byte[] data, r extensionRegistry) throws w {
            return PARSER.h(data, extensionRegistry);
        }

        Events(com.crittercism.pblf.i input, r extensionRegistry, byte ignored) throws w {
            this(input, extensionRegistry);
        }

        Events(u.a_2 builder, byte ignored) {
            this(builder);
        }

        /**
         * Used by the builder's k0, which sets the event field itself after this call.
         */
        private Events(u.a_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Starts with the shared empty list so an Events with no field-1 entries needs no
         * allocation.
         */
        private Events() {
            this.memoizedIsInitialized = (byte) -1;
            this.event = Collections.emptyList();
        }

        /**
         * Reads tags until tag 0 or until U0 declines one; field-1 entries are parsed as Events,
         * and other tags are offered to U0 along with the unknown-field buffer.
         */
        private Events(com.crittercism.pblf.i input, r extensionRegistry) throws w {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects unrecognized tags and becomes this.c once parsing stops, whether it
            // finishes or fails.
            ax.a_2 unknownFields = ax.q0();
            boolean done = false;
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 in the protobuf wire format: (1
                            // << 3) | 2 = 10, a length-delimited entry holding one Event.
                            if (tag == 10) {
                                // The local bit ensures the private ArrayList replaces the shared
                                // empty list only once, on the first event.
                                if ((mutableBitField0 & 1) != 1) {
                                    this.event = new ArrayList<>();
                                    mutableBitField0 |= 1;
                                }
                                this.event.add(input.d(Event.parser(), extensionRegistry));
                                continue;
                            }
                            // Any tag besides 10 goes to U0; when it returns false the loop stops
                            // as if input had ended.
                            if (U0(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (w e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        w exception = new w(e2);
                        exception.a = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    if ((mutableBitField0 & 1) == 1) {
                        this.event = Collections.unmodifiableList(this.event);
                    }
                    this.c = unknownFields.w0();
                    h1();
                    throw th;
                }
            }
            if ((mutableBitField0 & 1) == 1) {
                this.event = Collections.unmodifiableList(this.event);
            }
            this.c = unknownFields.w0();
            h1();
        }

        @Override
        public final t.b<Events> w1() {
            return PARSER;
        }

        @Override
        public final Builder K1() {
            return newBuilder();
        }

        public final ag.a_2 y1() {
            return K1();
        }

        /**
         * The default instance yields an empty builder; any other message yields a builder
         * prefilled by mergeEvents.
         */
        @Override
        public final Builder b0() {
            return this == DEFAULT_INSTANCE ? new Builder((byte) 0) : new Builder((byte) 0).mergeEvents(this);
        }

        @Override
        public final ag.a_2 b0_2() {
            return b0();
        }

        @Override
        public final af.a_2 Z0(u.b parent) {
            return new Builder(parent, (byte) 0);
        }

        /**
         * Returns the frozen list itself; it is unmodifiable from the parser or k0, or the shared
         * empty list.
         */
        @Override
        public final List<Event> getEventList() {
            return this.event;
        }

        @Override
        public final List<? extends EventOrBuilder> getEventOrBuilderList() {
            return this.event;
        }

        @Override
        public final Events x0() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final ag x0_2() {
            return x0();
        }

        @Override
        public final int getEventCount() {
            return this.event.size();
        }

        @Override
        public final Event getEvent(int index) {
            return this.event.get(index);
        }

        @Override
        public final EventOrBuilder getEventOrBuilder(int index) {
            return this.event.get(index);
        }

        /**
         * No required fields are checked, so the first call records 1 and later calls return it at
         * once.
         */
        @Override
        public final boolean Y() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes each event as field 1 in list order, then the unknown fields last.
         */
        @Override
        public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
            for (int i = 0; i < this.event.size(); i++) {
                output.o(1, this.event.get(i));
            }
            this.c.x1(output);
        }

        /**
         * Memoized in b_3, where -1 means not yet computed: adds j_2.P(1, event) for every event
         * plus the unknown-field size, so a second call costs nothing.
         */
        @Override
        public final int v1() {
            int size = this.b_3;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.event.size(); i++) {
                size += com.crittercism.pblf.j_2.P(1, this.event.get(i));
            }
            size += this.c.v1();
            this.b_3 = size;
            return size;
        }

        @Override
        public final u.f X0() {
            return EventMessage.eventTypeAccessor.c(Events.class, Builder.class);
        }

        @Override
        public final ax h0() {
            return this.c;
        }

        // Both flags are constant false: field builders are only created on demand.
        static boolean hasEventsFieldSet() {
            return false;
        }

        static boolean hasEventsFieldSetForBuilder() {
            return false;
        }

        /**
         * Anything that is not an Events falls to the superclass; two Events are equal when their
         * event lists are equal and their unknown-field sets are equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Events)) {
                return super.equals(obj);
            }
            Events other = (Events) obj;
            boolean result = true;
            if (!getEventList().equals(other.getEventList())) {
                result = false;
            } else if (!this.c.equals(other.c)) {
                result = false;
            }
            return result;
        }

        /**
         * Memoized in a, with 0 meaning not computed, so a message whose hash works out to 0
         * recomputes it on every call.
         */
        @Override
        public final int hashCode() {
            int memoizedHashCode = this.a;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor hash plus 779; e.g. a descriptor hash of 1 gives 780.
            memoizedHashCode = getDescriptor().hashCode() + 779;
            if (getEventCount() > 0) {
                // Mixed in only when there are events: with a start of 780 this gives (780 * 37 +
                // 1) * 53 = 1529633 plus the list's hash, while an empty list leaves 780 as is.
                memoizedHashCode = (((memoizedHashCode * 37) + 1) * 53) + getEventList().hashCode();
            }
            // Unknown fields are mixed in last by multiplying by 29 and adding their hash, so two
            // messages that differ only in unknown fields usually hash apart.
            memoizedHashCode = (memoizedHashCode * 29) + this.c.hashCode();
            this.a = memoizedHashCode;
            return memoizedHashCode;
        }
    }
}
