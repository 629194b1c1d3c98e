/*
 * Defines an event message with a type string, an optional timestamp, a string-keyed map of
 * ValueField entries, and a one-of extension that holds either an EventExtension (field 10) or an
 * EntityExtension (field 11). Event is the built, read-only form and Builder is the mutable form;
 * both implement EventOrBuilder, so read-only code can take either. A Builder is filled by
 * setters, by mergeFrom(Event), or by B1_2, which parses a stream through Event.PARSER and merges
 * the result. k0 then copies the builder's state into a new Event, and e() does the same but also
 * checks it. In the Builder, each message-valued field lives either in its plain field or in an aq
 * field builder, and extensionCase_ decides which extension member counts as set.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.util.Map;

/**
 * Outer holder for the descriptors, accessor tables, interfaces and the Event type; it is final
 * and only nests the types.
 */
public final class EventMessage {
    private static final l.a_2 messageDescriptor1;
    private static final l.a_2 messageDescriptor2;
    private static final u.f fieldAccessorTable1;
    private static final l.a_2 messageDescriptor3;
    private static final u.f fieldAccessorTable2;
    private static final u.f fieldAccessorTable3;
    private static final l.a_2 messageDescriptor4;
    private static final u.f fieldAccessorTable4;
    private static final l.a_2 messageDescriptor5;
    private static final l.a_2 messageDescriptor6;
    private static final u.f fieldAccessorTable5;
    private static final l.a_2 messageDescriptor7;
    private static final u.f fieldAccessorTable6;
    private static final l.a_2 messageDescriptor8;
    private static final u.f fieldAccessorTable7;
    private static final l.a_2 messageDescriptor9;
    private static final u.f fieldAccessorTable8;
    private static final l.a_2 messageDescriptor10;
    /**
     * Descriptor of the Event message itself; Builder.getDescriptor and Builder.o2 both return it.
     */
    private static final l.a_2 eventDescriptor;
    /**
     * Accessor table that Builder.Y1 binds to the Event and Builder classes on each call.
     */
    private static final u.f eventFieldAccessorTable;

    /**
     * Read view of an entity extension: an operation type given both as the OperationType value
     * and as its raw int.
     */
    public interface EntityExtensionOrBuilder extends ai {
        OperationType getOperationType();

        int getOperationTypeValue();
    }

    /**
     * Read view of an event extension, which carries an optional UUIDWrapper; hasUuid tells an
     * unset uuid apart from a default one.
     */
    public interface EventExtensionOrBuilder extends ai {
        UUIDWrapper getUuid();

        UUIDWrapperOrBuilder getUuidOrBuilder();

        boolean hasUuid();
    }

    /**
     * Read view shared by Event and its Builder. Map reads go through the attribute methods,
     * getAttributes is the deprecated twin of getAttributesMap, and the has-methods tell which
     * optional parts are set.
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

        int getAttributeCount();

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

    public static final class Event extends u implements EventOrBuilder {
        /**
         * Wire field numbers. FIELDS_FIELD_NUMBER (3) is the number that Builder.Z1 and Builder.a2
         * accept, and the two extension numbers are the values ExtensionCase uses.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int FIELDS_FIELD_NUMBER = 3;
        public static final int EVENT_EXTENSION_FIELD_NUMBER = 10;
        public static final int ENTITY_EXTENSION_FIELD_NUMBER = 11;
        private static final Event DEFAULT_INSTANCE = new Event();
        /**
         * Parses an Event from an input stream by calling the Event stream constructor.
         * Builder.B1_2 relies on it throwing w when input is bad.
         */
        private static final t.b<Event> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                return new Event(input, extensionRegistry, (byte) 0);
            }
        };
        private int bitField0_;
        // which member of the extension oneof is set: 10, 11 or 0 for none
        private int extensionCase_ = 0;
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or its com.crittercism.pblf.h form; Builder.mergeFrom copies it as
         * is, without converting it first.
         */
        private volatile Object type_;
        /**
         * Holds the current extension message; extensionCase_ says which of the two types it is.
         */
        private Object extension_;
        /**
         * Map behind the attribute methods, keyed by attribute name.
         */
        private ad<String, ValueField> fields_;
        private Timestamp timestamp_;

        /**
         * Default map entry used to create empty attribute maps: a STRING key and a MESSAGE value
         * whose default is ValueField.getDefaultInstance().
         */
        static final class FieldsDefaultEntryHolder {
            static final ab<String, ValueField> defaultEntry = ab.I0(EventMessage.eventFieldsEntryDescriptor,
                    bb.a_2.STRING, "", bb.a_2.MESSAGE, ValueField.getDefaultInstance());
        }

        /**
         * Cases of the one-of extension, each carrying its wire field number; h() returns that
         * number.
         */
        public enum ExtensionCase implements v.a_2 {
            EVENTEXT(10),
            ENTITYEXT(11),
            EXTENSION_NOT_SET(0);

            private final int value;

            ExtensionCase(int value) {
                this.value = value;
            }

            /**
             * Maps a stored number to a case: 10 gives EVENTEXT, 11 gives ENTITYEXT, 0 gives
             * EXTENSION_NOT_SET, and any other number, for example 5, gives null.
             */
            public static ExtensionCase forNumber(int number) {
                if (number != 0) {
                    if (number != 10) {
                        if (number != 11) {
                            return null;
                        }
                        return ENTITYEXT;
                    }
                    return EVENTEXT;
                }
                return EXTENSION_NOT_SET;
            }

            /**
             * Kept for older callers; it just calls forNumber.
             */
            @Deprecated
            public static ExtensionCase valueOf(int number) {
                return forNumber(number);
            }

            @Override
            public final int h() {
                return value;
            }
        }

        /**
         * Mutable Event. The timestamp and each extension are kept either as a plain value or
         * inside their own aq builder. Once an aq exists for a field, the plain field is cleared,
         * and the read methods check the aq first.
         */
        public static final class Builder extends u.a_2 implements EventOrBuilder {
            /**
             * Holds the extension message while no extension aq builder exists; it is set to null
             * once one is created.
             */
            private Object extension_;
            private aq<Timestamp, Timestamp.Builder, k.a_2.c_2> timestampBuilder_;
            /**
             * Null until first use. internalGetFields and internalGetMutableFields create an empty
             * map from the default entry when they find it null.
             */
            private ad<String, ValueField> fields_;
            private aq<EventExtension, EventExtension.Builder, EventExtensionOrBuilder> eventExtensionBuilder_;
            private aq<EntityExtension, EntityExtension.Builder, EntityExtensionOrBuilder> entityExtensionBuilder_;
            /**
             * Same meaning as in Event: 10 for event extension, 11 for entity extension, 0 for
             * none.
             */
            private int extensionCase_ = 0;
            private Object type_ = "";
            private Timestamp timestamp_ = null;

            Builder(byte unused) {
                this();
            }

            /**
             * Returns the map for writing. It calls V1, creates the map if it is absent, and
             * replaces it with fields_.j() when its flag a is false. That flag is false after k0
             * hands this same map to an Event, so a later write goes to the object j() returns and
             * not to the map the Event holds.
             */
            private ad<String, ValueField> internalGetMutableFields() {
                V1();
                if (fields_ == null) {
                    fields_ = ad.f(Event.FieldsDefaultEntryHolder.defaultEntry);
                }
                if (!fields_.a) {
                    fields_ = fields_.j();
                }
                return fields_;
            }

            public static final l.a_2 getDescriptor() {
                return EventMessage.eventDescriptor;
            }

            /**
             * Read-only access. When no map exists yet it returns ad.b of the default entry and
             * does not store it, so reads never create fields_.
             */
            private ad<String, ValueField> internalGetFields() {
                ad<String, ValueField> fields = this.fields_;
                return fields == null ? ad.b(Event.FieldsDefaultEntryHolder.defaultEntry) : fields;
            }

            /**
             * Clears the entity extension only when it is the live member (case 11). If the event
             * extension is set, the one-of is left alone. When an aq builder exists, builder.t()
             * is called in either case.
             */
            public final Builder clearEntityExtension() {
                aq<EntityExtension, EntityExtension.Builder, EntityExtensionOrBuilder> builder = entityExtensionBuilder_;
                if (builder == null) {
                    if (extensionCase_ == 11) {
                        extensionCase_ = 0;
                        extension_ = null;
                        V1();
                    }
                } else {
                    if (extensionCase_ == 11) {
                        extensionCase_ = 0;
                        extension_ = null;
                    }
                    // Runs even when case 11 was not set.
                    builder.t();
                }
                return this;
            }

            /**
             * Mirror of clearEntityExtension for case 10: it resets the one-of only when the event
             * extension is live.
             */
            public final Builder clearEventExtension() {
                aq<EventExtension, EventExtension.Builder, EventExtensionOrBuilder> builder = eventExtensionBuilder_;
                if (builder == null) {
                    if (extensionCase_ == 10) {
                        extensionCase_ = 0;
                        extension_ = null;
                        V1();
                    }
                } else {
                    if (extensionCase_ == 10) {
                        extensionCase_ = 0;
                        extension_ = null;
                    }
                    builder.t();
                }
                return this;
            }

            /**
             * Resets the one-of whichever member is set. Existing aq builders are kept, but the
             * getters check extensionCase_ before using them, so both extensions read as their
             * default instances afterwards.
             */
            public final Builder clearExtension() {
                extensionCase_ = 0;
                extension_ = null;
                V1();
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
            public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            /**
             * Unsets the timestamp and drops any timestamp builder, so hasTimestamp returns false
             * afterwards.
             */
            public final Builder clearTimestamp() {
                if (timestampBuilder_ == null) {
                    timestamp_ = null;
                    V1();
                } else {
                    timestamp_ = null;
                    timestampBuilder_ = null;
                }
                return this;
            }

            /**
             * Restores the type to whatever the default Event reports through getType.
             */
            public final Builder clearType() {
                type_ = Event.getDefaultInstance().getType();
                V1();
                return this;
            }

            @Override
            public final Builder c1() {
                return (Builder) super.c1();
            }

            @Override
            public final com.crittercism.pblf.b.a_2 J1(ax unknownFields) {
                return I1(unknownFields);
            }

            @Override
            public final Event x0() {
                return Event.getDefaultInstance();
            }

            /**
             * Gives a builder for editing the entity extension in place and makes it the live
             * one-of member.
             */
            public final EntityExtension.Builder getEntityExtensionBuilder() {
                if (entityExtensionBuilder_ == null) {
                    // If the event extension or nothing was live, editing starts from a default
                    // EntityExtension, which drops the other member's value.
                    if (extensionCase_ != 11) {
                        extension_ = EntityExtension.getDefaultInstance();
                    }
                    // From here on the value lives in the aq builder; extension_ is nulled so
                    // there is only one copy.
                    entityExtensionBuilder_ = new aq<>((EntityExtension) extension_, U1(), c);
                    extension_ = null;
                }
                extensionCase_ = 11;
                V1();
                return entityExtensionBuilder_.r();
            }

            /**
             * Reads from the timestamp builder when one exists. Otherwise it returns timestamp_,
             * or Timestamp.l1() when timestamp_ is null.
             */
            @Override
            public final Timestamp getTimestamp() {
                aq<Timestamp, Timestamp.Builder, k.a_2.c_2> builder = timestampBuilder_;
                if (builder == null) {
                    Timestamp timestamp = this.timestamp_;
                    return timestamp == null ? Timestamp.l1() : timestamp;
                }
                return builder.p();
            }

            /**
             * Mirror of getEntityExtensionBuilder for case 10: editing starts from a default
             * EventExtension unless the event extension was already live.
             */
            public final EventExtension.Builder getEventExtensionBuilder() {
                if (eventExtensionBuilder_ == null) {
                    if (extensionCase_ != 10) {
                        extension_ = EventExtension.getDefaultInstance();
                    }
                    eventExtensionBuilder_ = new aq<>((EventExtension) extension_, U1(), c);
                    extension_ = null;
                }
                extensionCase_ = 10;
                V1();
                return eventExtensionBuilder_.r();
            }

            @Override
            public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            /**
             * Exposes the map for writing through internalGetMutableFields, so it gets the same
             * handling of the a flag.
             */
            @Deprecated
            public final Map<String, ValueField> getMutableFieldsMap() {
                return internalGetMutableFields().h();
            }

            /**
             * Creates the timestamp builder on first call, seeded with getTimestamp()
             * (Timestamp.l1() when unset), then clears timestamp_. hasTimestamp is true from then
             * on, even if nothing is edited.
             */
            public final Timestamp.Builder getTimestampBuilder() {
                V1();
                if (timestampBuilder_ == null) {
                    timestampBuilder_ = new aq<>(getTimestamp(), U1(), c);
                    timestamp_ = null;
                }
                return timestampBuilder_.r();
            }

            /**
             * Combines value into the entity extension. It merges only with an existing
             * non-default entity extension; otherwise value replaces whatever was in the one-of.
             * Always leaves case 11 live.
             */
            public final Builder mergeEntityExtension(EntityExtension value) {
                aq<EntityExtension, EntityExtension.Builder, EntityExtensionOrBuilder> builder = entityExtensionBuilder_;
                if (builder == null) {
                    // Example: if the event extension (case 10) is live, this test fails, so the
                    // entity value simply takes the place of the event extension.
                    if (extensionCase_ == 11 && extension_ != EntityExtension.getDefaultInstance()) {
                        extension_ = EntityExtension.newBuilder((EntityExtension) extension_).mergeFrom(value).k0();
                    } else {
                        extension_ = value;
                    }
                    V1();
                } else {
                    if (extensionCase_ == 11) {
                        builder.n(value);
                    }
                    entityExtensionBuilder_.m(value);
                }
                extensionCase_ = 11;
                return this;
            }

            @Override
            public final af.a_2 Pa(l.f field, Object value) {
                return N1_2(field, value);
            }

            /**
             * Same as mergeEntityExtension for case 10: it merges into an existing non-default
             * event extension, otherwise it stores value, and it sets case 10.
             */
            public final Builder mergeEventExtension(EventExtension value) {
                aq<EventExtension, EventExtension.Builder, EventExtensionOrBuilder> builder = eventExtensionBuilder_;
                if (builder == null) {
                    if (extensionCase_ == 10 && extension_ != EventExtension.getDefaultInstance()) {
                        extension_ = EventExtension.newBuilder((EventExtension) extension_).mergeFrom(value).k0();
                    } else {
                        extension_ = value;
                    }
                    V1();
                } else {
                    if (extensionCase_ == 10) {
                        builder.n(value);
                    }
                    eventExtensionBuilder_.m(value);
                }
                extensionCase_ = 10;
                return this;
            }

            /**
             * Merges other into this builder field by field. Scalars overwrite only when set, the
             * timestamp and extension are merged, and map entries are added.
             */
            public final Builder mergeFrom(Event other) {
                // The default instance carries nothing to merge, so it is skipped by identity.
                if (other == Event.getDefaultInstance()) {
                    return this;
                }
                // An empty type in other does not clear a type already set here. Example: this
                // builder has "x", other has an empty type, and the result keeps "x".
                if (!other.getType().isEmpty()) {
                    type_ = other.type_;
                    V1();
                }
                // Without this check, an unset timestamp in other would be merged as
                // getTimestamp()'s fallback value.
                if (other.hasTimestamp()) {
                    mergeTimestamp(other.getTimestamp());
                }
                // Adds other's entries with e(); keys already present here get other's values.
                internalGetMutableFields().e(other.internalGetFields());
                // Only the member live in other is merged. EXTENSION_NOT_SET leaves this builder's
                // extension unchanged.
                switch (other.getExtensionCase()) {
                    case EVENTEXT:
                        {
                            mergeEventExtension(other.getEventExtension());
                            break;
                        }
                    case ENTITYEXT:
                        {
                            mergeEntityExtension(other.getEntityExtension());
                            break;
                        }
                    default:
                        break;
                }
                // Carries over other's unknown fields (other.c).
                I1(other.c);
                V1();
                return this;
            }

            /**
             * Generic merge: an Event goes through the typed merge above, and any other message
             * goes to the parent class's u1_2.
             */
            @Override
            public final Builder K3(af other) {
                if (other instanceof Event) {
                    return mergeFrom((Event) other);
                }
                super.u1_2(other);
                return this;
            }

            /**
             * Parses an Event from input and merges it into this builder. On a parse error, the
             * partly read Event carried in the w exception is merged before the error is rethrown,
             * so data read before the failure is kept.
             */
            @Override
            public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                Event unfinished = null;
                Event parsed;
                try {
                    try {
                        parsed = (Event) Event.PARSER.d(input, extensionRegistry);
                    } catch (w exception) {
                        // exception.a holds the partly parsed Event; the exception from
                        // exception.a() is what gets thrown and then rethrown below.
                        unfinished = (Event) exception.a;
                        throw exception.a();
                    }
                } catch (Throwable thrown) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw thrown;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            /**
             * Combines value with the current timestamp. If none is set, value is stored as is;
             * otherwise a new Timestamp is built from the current one merged with value.
             */
            public final Builder mergeTimestamp(Timestamp value) {
                aq<Timestamp, Timestamp.Builder, k.a_2.c_2> builder = timestampBuilder_;
                if (builder == null) {
                    Timestamp current = this.timestamp_;
                    if (current != null) {
                        this.timestamp_ = Timestamp.s1(current).H2(value).k0();
                    } else {
                        this.timestamp_ = value;
                    }
                    V1();
                } else {
                    builder.n(value);
                }
                return this;
            }

            @Override
            public final Builder I1(ax unknownFields) {
                return (Builder) super.b2_2(unknownFields);
            }

            /**
             * Adds every entry of values through the mutable map; how null keys or values are
             * handled is left to that map.
             */
            public final Builder putAllFields(Map<String, ValueField> values) {
                internalGetMutableFields().h().putAll(values);
                return this;
            }

            @Override
            public final af.a_2 X0() {
                return P1_2();
            }

            /**
             * Adds or replaces one attribute. The getClass calls throw NullPointerException for a
             * null key or value before the map is touched.
             */
            public final Builder putFields(String key, ValueField value) {
                key.getClass();
                value.getClass();
                internalGetMutableFields().h().put(key, value);
                return this;
            }

            @Override
            public final boolean Y() {
                return true;
            }

            @Override
            public final ag.a_2 Y0() {
                return P1_2();
            }

            /**
             * Binds the accessor table to Event and Builder; the binding is done on each call.
             */
            @Override
            public final u.f Y1() {
                return EventMessage.eventFieldAccessorTable.c(Event.class, Builder.class);
            }

            /**
             * Removes one attribute; a null key throws NullPointerException and a missing key
             * leaves the map unchanged.
             */
            public final Builder removeFields(String key) {
                key.getClass();
                internalGetMutableFields().h().remove(key);
                return this;
            }

            @Override
            public final com.crittercism.pblf.b.a_2 Z0() {
                return P1_2();
            }

            /**
             * Map lookup by field number for read access. Only 3 is a map field, so for example 4
             * throws "Invalid map field number: 4".
             */
            @Override
            public final ad Z1(int number) {
                // field 3 is the only map field
                if (number != 3) {
                    throw new RuntimeException("Invalid map field number: " + number);
                }
                return internalGetFields();
            }

            public final Builder setEntityExtension(EntityExtension.Builder builderForValue) {
                aq<EntityExtension, EntityExtension.Builder, EntityExtensionOrBuilder> builder = entityExtensionBuilder_;
                if (builder == null) {
                    extension_ = builderForValue.e();
                    V1();
                } else {
                    builder.m(builderForValue.e());
                }
                extensionCase_ = 11;
                return this;
            }

            @Override
            public final af.a_2 a1(l.j_2 oneof) {
                return R1_2(oneof);
            }

            /**
             * Same field-number check as Z1, but it returns the map prepared for writing.
             */
            @Override
            public final ad a2(int number) {
                if (number != 3) {
                    throw new RuntimeException("Invalid map field number: " + number);
                }
                return internalGetMutableFields();
            }

            /**
             * Replaces the one-of with value and makes the entity extension live. The null check
             * runs only when no aq builder exists.
             */
            public final Builder setEntityExtension(EntityExtension value) {
                aq<EntityExtension, EntityExtension.Builder, EntityExtensionOrBuilder> builder = entityExtensionBuilder_;
                if (builder == null) {
                    value.getClass();
                    extension_ = value;
                    V1();
                } else {
                    builder.m(value);
                }
                extensionCase_ = 11;
                return this;
            }

            /**
             * Reads without creating the map; a null key throws NullPointerException.
             */
            @Override
            public final boolean containsAttribute(String key) {
                key.getClass();
                return internalGetFields().d().containsKey(key);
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
             * Stores the message that builderForValue.e() builds as the event extension, replacing
             * any entity extension.
             */
            public final Builder setEventExtension(EventExtension.Builder builderForValue) {
                aq<EventExtension, EventExtension.Builder, EventExtensionOrBuilder> builder = eventExtensionBuilder_;
                if (builder == null) {
                    extension_ = builderForValue.e();
                    V1();
                } else {
                    builder.m(builderForValue.e());
                }
                extensionCase_ = 10;
                return this;
            }

            /**
             * Strict lookup: an absent key throws IllegalArgumentException instead of returning
             * null. Use getAttributeOrDefault when a key may be missing.
             */
            @Override
            public final ValueField getAttribute(String key) {
                key.getClass();
                Map<String, ValueField> map = internalGetFields().d();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * Typed setter for case 10; it mirrors setEntityExtension(EntityExtension).
             */
            public final Builder setEventExtension(EventExtension value) {
                aq<EventExtension, EventExtension.Builder, EventExtensionOrBuilder> builder = eventExtensionBuilder_;
                if (builder == null) {
                    value.getClass();
                    extension_ = value;
                    V1();
                } else {
                    builder.m(value);
                }
                extensionCase_ = 10;
                return this;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return c1();
            }

            @Override
            @Deprecated
            public final Map<String, ValueField> getAttributes() {
                return getAttributesMap();
            }

            @Override
            public final com.crittercism.pblf.b.a_2 d1_2() {
                return c1();
            }

            @Override
            public final Builder c2_2(l.f field, Object value) {
                return (Builder) super.c2_2(field, value);
            }

            @Override
            public final u.a_2 e2(l.f field, int index, Object value) {
                return d2(field, index, value);
            }

            @Override
            public final Builder d2(l.f field, int index, Object value) {
                return (Builder) super.e2(field, index, value);
            }

            /**
             * Converts a String type to the com.crittercism.pblf.h form with h.q and stores that
             * form back in type_, so repeated calls reuse it.
             */
            @Override
            public final com.crittercism.pblf.h getTypeBytes() {
                Object type = type_;
                if (type instanceof String) {
                    com.crittercism.pblf.h bytes = com.crittercism.pblf.h.q((String) type);
                    type_ = bytes;
                    return bytes;
                }
                return (com.crittercism.pblf.h) type;
            }

            public final Builder setTimestamp(Timestamp.Builder builderForValue) {
                aq<Timestamp, Timestamp.Builder, k.a_2.c_2> builder = timestampBuilder_;
                if (builder == null) {
                    timestamp_ = builderForValue.e();
                    V1();
                } else {
                    builder.m(builderForValue.e());
                }
                return this;
            }

            @Override
            public final Map<String, ValueField> getAttributesMap() {
                return internalGetFields().d();
            }

            @Override
            public final Builder N1_2(l.f field, Object value) {
                return (Builder) super.N1_2(field, value);
            }

            /**
             * Reverse of getTypeBytes: an h value is turned into a String with P() and the String
             * is cached in type_.
             */
            @Override
            public final String getType() {
                Object type = type_;
                if (!(type instanceof String)) {
                    String text = ((com.crittercism.pblf.h) type).P();
                    type_ = text;
                    return text;
                }
                return (String) type;
            }

            /**
             * Like getAttribute, but an absent key gives defaultValue, which may be null.
             */
            @Override
            public final ValueField getAttributeOrDefault(String key, ValueField defaultValue) {
                key.getClass();
                Map<String, ValueField> map = internalGetFields().d();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                return defaultValue;
            }

            /**
             * Builds through k0, then throws whatever com.crittercism.pblf.b.a_2.U0 returns if
             * event.Y() is false.
             */
            @Override
            public final Event e() {
                Event event = k0();
                if (!event.Y()) {
                    throw com.crittercism.pblf.b.a_2.U0(event);
                }
                return event;
            }

            /**
             * Sets the timestamp outright. The null check runs only when no timestamp builder
             * exists; otherwise value goes to builder.m.
             */
            public final Builder setTimestamp(Timestamp value) {
                aq<Timestamp, Timestamp.Builder, k.a_2.c_2> builder = timestampBuilder_;
                if (builder == null) {
                    value.getClass();
                    this.timestamp_ = value;
                    V1();
                } else {
                    builder.m(value);
                }
                return this;
            }

            @Override
            public final af.a_2 hh(ax unknownFields) {
                return f2_2(unknownFields);
            }

            /**
             * Assembles an Event from the current state without the check that e() does. Each
             * field is read from its aq builder when one exists, otherwise from the plain field.
             */
            @Override
            public final Event k0() {
                Event event = new Event(this, (byte) 0);
                event.type_ = type_;
                aq<Timestamp, Timestamp.Builder, k.a_2.c_2> builder = timestampBuilder_;
                if (builder == null) {
                    event.timestamp_ = timestamp_;
                } else {
                    event.timestamp_ = builder.q();
                }
                // The Event gets this builder's own map object, not a separate copy.
                event.fields_ = internalGetFields();
                // Clearing a on the shared map makes the next internalGetMutableFields call
                // replace this builder's reference with fields_.j() rather than write to the map
                // the Event now holds.
                event.fields_.a = false;
                // Only the live one-of member is copied; extensionCase_ is copied below, so the
                // Event reads it the same way.
                if (extensionCase_ == 10) {
                    aq<EventExtension, EventExtension.Builder, EventExtensionOrBuilder> eventBuilder = eventExtensionBuilder_;
                    if (eventBuilder == null) {
                        event.extension_ = extension_;
                    } else {
                        event.extension_ = eventBuilder.q();
                    }
                }
                if (extensionCase_ == 11) {
                    aq<EntityExtension, EntityExtension.Builder, EntityExtensionOrBuilder> entityBuilder = entityExtensionBuilder_;
                    if (entityBuilder == null) {
                        event.extension_ = extension_;
                    } else {
                        event.extension_ = entityBuilder.q();
                    }
                }
                event.bitField0_ = 0;
                event.extensionCase_ = extensionCase_;
                T1();
                return event;
            }

            /**
             * Sets the type; a null value throws NullPointerException through getClass.
             */
            public final Builder setType(String value) {
                value.getClass();
                type_ = value;
                V1();
                return this;
            }

            @Override
            public final int getAttributeCount() {
                return internalGetFields().d().size();
            }

            /**
             * True once a timestamp builder exists, even if it holds no changes.
             */
            @Override
            public final boolean hasTimestamp() {
                return timestampBuilder_ != null || timestamp_ != null;
            }

            /**
             * Passes value to Event.checkByteStringIsUtf8 before storing it; a null value throws
             * NullPointerException first.
             */
            public final Builder setTypeBytes(com.crittercism.pblf.h value) {
                value.getClass();
                Event.checkByteStringIsUtf8(value);
                type_ = value;
                V1();
                return this;
            }

            @Override
            public final Builder f2_2(ax unknownFields) {
                return (Builder) super.L1(unknownFields);
            }

            @Override
            public final af.a_2 m1(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
                return B1_2(input, extensionRegistry);
            }

            /**
             * Returns the timestamp builder's s() view when one exists, otherwise the stored
             * timestamp or Timestamp.l1().
             */
            @Override
            public final k.a_2.c_2 getTimestampOrBuilder() {
                aq<Timestamp, Timestamp.Builder, k.a_2.c_2> builder = timestampBuilder_;
                if (builder != null) {
                    return builder.s();
                }
                Timestamp timestamp = this.timestamp_;
                return timestamp == null ? Timestamp.l1() : timestamp;
            }

            /**
             * Returns the entity extension only when case 11 is live, reading from the aq builder
             * if it exists. Otherwise it returns the default instance.
             */
            @Override
            public final EntityExtension getEntityExtension() {
                aq<EntityExtension, EntityExtension.Builder, EntityExtensionOrBuilder> builder = entityExtensionBuilder_;
                if (builder == null) {
                    if (extensionCase_ == 11) {
                        return (EntityExtension) extension_;
                    }
                    return EntityExtension.getDefaultInstance();
                }
                if (extensionCase_ == 11) {
                    return builder.p();
                }
                return EntityExtension.getDefaultInstance();
            }

            @Override
            public final af.a_2 n4(l.f field) {
                return Q1_2(field);
            }

            @Override
            public final l.a_2 o2() {
                return EventMessage.eventDescriptor;
            }

            /**
             * Same rule as getEntityExtension, but it reads from the builder's s() view instead of
             * p().
             */
            @Override
            public final EntityExtensionOrBuilder getEntityExtensionOrBuilder() {
                int extensionCase = extensionCase_;
                if (extensionCase == 11) {
                    aq<EntityExtension, EntityExtension.Builder, EntityExtensionOrBuilder> builder = entityExtensionBuilder_;
                    if (builder != null) {
                        return builder.s();
                    }
                }
                if (extensionCase == 11) {
                    return (EntityExtension) extension_;
                }
                return EntityExtension.getDefaultInstance();
            }

            /**
             * Maps extensionCase_ through forNumber; since only 0, 10 and 11 are stored, the
             * result is never null.
             */
            @Override
            public final ExtensionCase getExtensionCase() {
                return ExtensionCase.forNumber(extensionCase_);
            }

            @Override
            public final boolean hasEntityExtension() {
                return extensionCase_ == 11;
            }

            /**
             * Mirror of getEntityExtension for case 10.
             */
            @Override
            public final EventExtension getEventExtension() {
                aq<EventExtension, EventExtension.Builder, EventExtensionOrBuilder> builder = eventExtensionBuilder_;
                if (builder == null) {
                    if (extensionCase_ == 10) {
                        return (EventExtension) extension_;
                    }
                    return EventExtension.getDefaultInstance();
                }
                if (extensionCase_ == 10) {
                    return builder.p();
                }
                return EventExtension.getDefaultInstance();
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

            /**
             * Mirror of getEntityExtensionOrBuilder for case 10.
             */
            @Override
            public final EventExtensionOrBuilder getEventExtensionOrBuilder() {
                int extensionCase = extensionCase_;
                if (extensionCase == 10) {
                    aq<EventExtension, EventExtension.Builder, EventExtensionOrBuilder> builder = eventExtensionBuilder_;
                    if (builder != null) {
                        return builder.s();
                    }
                }
                if (extensionCase == 10) {
                    return (EventExtension) extension_;
                }
                return EventExtension.getDefaultInstance();
            }

            @Override
            public final boolean hasEventExtension() {
                return extensionCase_ == 10;
            }

            /**
             * Resets every field after the parent's P1_2: an empty type, no timestamp or timestamp
             * builder, an emptied map, and no extension. Extension aq builders are kept, but with
             * the case at 0 the getters ignore them.
             */
            @Override
            public final Builder P1_2() {
                super.P1_2();
                type_ = "";
                if (timestampBuilder_ == null) {
                    timestamp_ = null;
                } else {
                    timestamp_ = null;
                    timestampBuilder_ = null;
                }
                // Goes through the mutable path so that a map shared with a built Event is first
                // replaced by the result of j() and not emptied in place.
                internalGetMutableFields().i();
                extensionCase_ = 0;
                extension_ = null;
                return this;
            }

            /**
             * Empties the map for writing, so it gets the same handling of the a flag.
             */
            public final Builder clearFields() {
                internalGetMutableFields().h().clear();
                return this;
            }

            Builder(u.b parent, byte unused) {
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

            /**
             * Both constructors call Event.alwaysUseFieldBuilders; the constructors that take a
             * byte only delegate to these.
             */
            private Builder() {
                Event.alwaysUseFieldBuilders();
            }

            private Builder(u.b parent) {
                super(parent);
                Event.alwaysUseFieldBuilders();
            }
        }
    }
}
