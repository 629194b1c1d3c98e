/*
 * Defines the Event message of a protocol buffer schema, together with read-only views of Event
 * and its two extension messages. An Event holds a type string, an optional Timestamp, a map of
 * string keys to ValueField values, and at most one of two extension messages, selected by field
 * number 10 or 11. The private constructor parses wire input tag by tag and fills these fields.
 * The same fields are read back by equals, the memoized hashCode, the cached size computation v1
 * and the writer x1. The size and write paths must apply identical field conditions so that the
 * computed size matches the bytes written.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.util.Map;

public final class EventMessage {

    private static final l.a_2 firstDescriptor;
    private static final u.f firstAccessorTable;
    private static final l.a_2 secondDescriptor;
    private static final u.f secondAccessorTable;
    private static final l.a_2 thirdDescriptor;
    private static final u.f thirdAccessorTable;
    private static final u.f fourthAccessorTable;
    private static final l.a_2 fifthDescriptor;
    private static final u.f fifthAccessorTable;
    private static final l.a_2 sixthDescriptor;
    private static final l.a_2 eighthDescriptor;
    private static final u.f ninthAccessorTable;
    private static final u.f tenthAccessorTable;
    private static final l.a_2 twelfthDescriptor;
    private static final l.a_2 fourteenthDescriptor;

    /**
     * Read-only view of an entity extension, exposing its operation type both as the raw number
     * carried on the wire and as the OperationType enum.
     */
    public interface EntityExtensionOrBuilder extends ai {

        /**
         * @return The enum numeric value on the wire for type.
         */
        int getTypeValue();
        /**
         * @return The type.
         */
        OperationType getType();
    }

    /**
     * Read-only view of an event extension; hasUuid reports whether a UUID is set, and getUuid and
     * getUuidOrBuilder return that UUID.
     */
    public interface EventExtensionOrBuilder extends ai {
        UUIDWrapper getUuid();

        UUIDWrapperOrBuilder getUuidOrBuilder();

        boolean hasUuid();
    }

    /**
     * Read accessors shared by Event and anything that reads it: the type in both String and byte
     * form, the timestamp, keyed access to the attribute map, and the extension, along with which
     * extension case is active.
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

        int getAttributesCount();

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
     * Immutable message whose state is set either by a builder or by the parsing constructor; the
     * extension fields behave as a one-of, so only the message named by extensionCase_ is stored.
     */
    public static final class Event extends u implements EventOrBuilder {
        public static final int EVENTEXT_FIELD_NUMBER = 10;
        /**
         * Each parse call builds a fresh Event by running the private parsing constructor with the
         * given input and registry.
         */
        private static final t.b<Event> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                return new Event(input, extensionRegistry);
            }
        };
        private int bitField0_;
        /**
         * Holds 0, 10 or 11, and says which message extension_ holds; 0 means neither, so both
         * extension getters return default instances.
         */
        private int extensionCase_ = 0;
        private byte memoizedIsInitialized = -1;
        /**
         * Holds the type either as a String or as an h value; the getters convert between the two
         * on demand and store the result back here.
         */
        private volatile Object type_;
        /**
         * Holds either an EventExtension or an EntityExtension; it must be cast according to
         * extensionCase_.
         */
        private Object extension_;
        private ad<String, ValueField> attributes_;
        /**
         * A null value means no timestamp is set; hasTimestamp, v1 and x1 all test this.
         */
        private Timestamp timestamp_;

        /**
         * Prototype entry for the attribute map, with a string key defaulting to "" and a
         * ValueField value. Its parser, builder and the writer all use it, and because it sits in
         * a nested holder class it is built only on first use.
         */
        static final class AttributesDefaultEntryHolder {
            static final ab<String, ValueField> defaultEntry = ab.I0(
                    EventMessage.eventAttributeMapDescriptor,
                    bb.a_2.STRING,
                    "",
                    bb.a_2.MESSAGE,
                    ValueField.getDefaultInstance());
        }

        public enum ExtensionCase implements v.a_2 {
            EVENTEXT(10),
            ENTITYEXT(11),
            EXTENSION_NOT_SET(0);
            private final int value;
            private ExtensionCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ExtensionCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps a field number to its case; any number other than 10, 11 or 0 yields null
             * rather than an exception.
             */
            public static ExtensionCase forNumber(int value) {
                switch (value) {
                    case 10: return EVENTEXT;
                    case 11: return ENTITYEXT;
                    case 0: return EXTENSION_NOT_SET;
                    default: return null;
                }
            }
            @Override
            public final int h() {
                return this.value;
            }
        }

        @Override
        public final ad Y0(int number) {
            switch (number) {
                case 3:
                    return internalGetAttributes();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        public final af.a_2 Z0(u.b parent) {
            return new Builder(parent);
        }

        @Override
        public final boolean containsAttribute(
                String key) {
            // Null keys are rejected with an explicit NullPointerException before the map is
            // consulted.
            if (key == null) { throw new NullPointerException(); }
            return this.getAttributesMap().containsKey(key);
        }

        @Override
        public final ValueField getAttribute(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, ValueField> map = this.getAttributesMap();
            // Unlike getAttributeOrDefault, an absent key is an error here, so callers that are
            // unsure should check with containsAttribute first.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        @Deprecated
        public final Map<String, ValueField> getAttributes() {
            return getAttributesMap();
        }

        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Event)) {
                // Non-Event objects are handed to the superclass comparison instead of being
                // rejected outright.
                return super.equals(o);
            }
            final Event other = (Event) o;
            boolean result = true;
            result = result && getType().equals(other.getType());
            // Presence is compared first so that an unset timestamp never equals one that is set,
            // even when the set value equals the default.
            result = result && (hasTimestamp() == other.hasTimestamp());
            if (hasTimestamp()) {
                result = result && getTimestamp()
                        .equals(other.getTimestamp());
            }
            result = result
                    && internalGetAttributes().equals(other.internalGetAttributes());
            result = result && getExtensionCase().equals(other.getExtensionCase());
            // Returning early here guarantees that both messages share the same extension case
            // before the switch below casts extension_.
            if (!result) return false;
            switch (extensionCase_) {
                case 10:
                    result = result && getEventExtension()
                            .equals(other.getEventExtension());
                    break;
                case 11:
                    result = result && getEntityExtension()
                            .equals(other.getEntityExtension());
                    break;
                case 0:
                default:
            }
            // Fields kept in c, which the parsing constructor fills from its unknownFields
            // accumulator, must also match.
            result = result && c.equals(other.c);
            return result;
        }

        @Override
        public final com.crittercism.pblf.h getTypeBytes() {
            // If type_ holds a String, it is converted once and replaced by the byte form; calls
            // that alternate with getType convert each time.
            Object ref = type_;
            if (ref instanceof String) {
                com.crittercism.pblf.h b =
                        com.crittercism.pblf.h.q((String) ref);
                type_ = b;
                return b;
            } else {
                return (com.crittercism.pblf.h) ref;
            }
        }

        @Override
        public final Map<String, ValueField> getAttributesMap() {
            return internalGetAttributes().d();
        }

        @Override
        public final String getType() {
            Object ref = type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.crittercism.pblf.h bs =
                        (com.crittercism.pblf.h) ref;
                // The byte form is turned back into a String and cached, so the next getType call
                // returns that String directly.
                String s = bs.P();
                type_ = s;
                return s;
            }
        }

        @Override
        public final ValueField getAttributeOrDefault(String key, ValueField defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, ValueField> map = this.getAttributesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public final ax h0() {
            return c;
        }

        @Override
        public final int hashCode() {
            // A nonzero value in a is a hash computed earlier and is returned as is; since the
            // message is immutable, this cache never goes stale.
            int hash = a;
            if (hash != 0) {
                return hash;
            }
            // Each set field mixes in its field number and then its value. For example, the type
            // contributes 37*hash+1 followed by 53*hash+getType().hashCode(), so equal values in
            // different fields still hash differently.
            hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getType().hashCode();
            if (hasTimestamp()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTimestamp().hashCode();
            }
            // An empty attribute map is skipped just like an unset timestamp, which keeps this
            // hash consistent with equals for messages that lack those fields.
            if (!internalGetAttributes().d().isEmpty()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + internalGetAttributes().hashCode();
            }
            switch (extensionCase_) {
                case 10:
                    hash = (37 * hash) + EVENTEXT_FIELD_NUMBER;
                    hash = (53 * hash) + getEventExtension().hashCode();
                    break;
                case 11:
                    hash = (37 * hash) + 11;
                    hash = (53 * hash) + getEntityExtension().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + c.hashCode();
            // Caching in a happens last, after every field has been mixed in.
            a = hash;
            return hash;
        }

        @Override
        public final int getAttributesCount() {
            return internalGetAttributes().d().size();
        }

        @Override
        public final boolean hasTimestamp() {
            return timestamp_ != null;
        }

        @Override
        public final k.a_2.c_2 getTimestampOrBuilder() {
            return getTimestamp();
        }

        @Override
        public final EntityExtension getEntityExtension() {
            // When the other extension, or none, is set, the default instance comes back instead
            // of null.
            if (extensionCase_ == 11) {
                return (EntityExtension) extension_;
            }
            return EntityExtension.getDefaultInstance();
        }

        @Override
        public final EntityExtensionOrBuilder getEntityExtensionOrBuilder() {
            if (extensionCase_ == 11) {
                return (EntityExtension) extension_;
            }
            return EntityExtension.getDefaultInstance();
        }

        @Override
        public final ExtensionCase getExtensionCase() {
            return ExtensionCase.forNumber(
                    extensionCase_);
        }

        @Override
        public final boolean hasEntityExtension() {
            return extensionCase_ == 11;
        }

        @Override
        public final EventExtension getEventExtension() {
            if (extensionCase_ == 10) {
                return (EventExtension) extension_;
            }
            return EventExtension.getDefaultInstance();
        }

        @Override
        public final int v1() {
            // -1 in b_3 means the size has not been computed yet; any other value is a cached
            // result.
            int size = b_3;
            if (size != -1) return size;

            size = 0;
            // This condition must stay identical to the one in x1, otherwise the cached size would
            // not match the bytes written.
            if (!getTypeBytes().L()) {
                size += u.H0(1, type_);
            }
            if (timestamp_ != null) {
                size += com.crittercism.pblf.j_2.P(2, getTimestamp());
            }
            // Every map entry is sized as a separate field-3 message, built from the prototype
            // entry with that key and value, which mirrors how x1 writes the map.
            for (Map.Entry<String, ValueField> entry
                    : internalGetAttributes().d().entrySet()) {
                size += com.crittercism.pblf.j_2.P(3,
                        ((ab.a_2) ((ab.a_2) AttributesDefaultEntryHolder.defaultEntry.H0())
                                .L1(entry.getKey()))
                                .N1(entry.getValue())
                                .e());
            }
            // Only the active extension is counted; the case checks keep the cast of extension_
            // valid.
            if (extensionCase_ == 10) {
                size += com.crittercism.pblf.j_2.P(10, (EventExtension) extension_);
            }
            if (extensionCase_ == 11) {
                size += com.crittercism.pblf.j_2.P(11, (EntityExtension) extension_);
            }
            // Bytes held in c are added so that they are written back and counted in the size.
            size += c.v1();
            b_3 = size;
            return size;
        }

        @Override
        public final EventExtensionOrBuilder getEventExtensionOrBuilder() {
            if (extensionCase_ == 10) {
                return (EventExtension) extension_;
            }
            return EventExtension.getDefaultInstance();
        }

        @Override
        public final t.b<Event> w1() {
            return PARSER;
        }

        @Override
        public final boolean hasEventExtension() {
            return extensionCase_ == 10;
        }

        @Override
        public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
            // Fields are written in ascending number order, 1, 2, 3, 10 and 11, followed by the
            // contents of c.
            if (!getTypeBytes().L()) {
                u.O0(output, 1, type_);
            }
            if (timestamp_ != null) {
                output.o(2, getTimestamp());
            }
            // Writes each attribute as its own field-3 entry, using the prototype entry for the
            // key and value encodings.
            u.P0(
                    output,
                    internalGetAttributes(),
                    AttributesDefaultEntryHolder.defaultEntry,
                    3);
            if (extensionCase_ == 10) {
                output.o(10, (EventExtension) extension_);
            }
            if (extensionCase_ == 11) {
                output.o(11, (EntityExtension) extension_);
            }
            c.x1(output);
        }

        private Event(u.a_2<?> builder) {
            super(builder);
        }

        private Event() {
            // With no input the type starts as the empty string, so getType never returns null for
            // a fresh Event.
            type_ = "";
        }

        // Reads the message field by field from the wire; unknown fields are kept.
        private Event(com.crittercism.pblf.i input, r extensionRegistry) throws w {
            this();
            // A registry is required; a null one fails before any input is read.
            if (extensionRegistry == null) { throw new NullPointerException(); }
            // Bit 4 records whether attributes_ has already been created during this parse, so the
            // map is created only once however many entries arrive.
            int mutableBitField0_ = 0;
            ax.a_2 unknownFields = ax.q0();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag combines field number and wire type as number*8+type; 0 means the
                    // input has ended.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1*8+2); a repeated occurrence simply
                        // replaces the type read before it.
                        case 10: {
                            type_ = input.A();
                            break;
                        }
                        case 18: {
                            Timestamp.Builder subBuilder = null;
                            // When a timestamp arrives a second time, it is merged into the
                            // earlier one through a builder instead of replacing it.
                            if (timestamp_ != null) {
                                subBuilder = timestamp_.b0();
                            }
                            timestamp_ = input.d(Timestamp.L1(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.H2(timestamp_);
                                timestamp_ = subBuilder.k0();
                            }
                            break;
                        }
                        case 26: {
                            if ((mutableBitField0_ & 4) != 4) {
                                attributes_ = ad.f(AttributesDefaultEntryHolder.defaultEntry);
                                mutableBitField0_ |= 4;
                            }
                            ab attributesEntry = input.d(
                                    AttributesDefaultEntryHolder.defaultEntry.w1(), extensionRegistry);
                            ((Map) attributes_.h()).put(attributesEntry.c, attributesEntry.d);
                            break;
                        }
                        // Tag 82 is field 10 with wire type 2 (10*8+2). A merge happens only if an
                        // EventExtension was already held; an EntityExtension held earlier is
                        // simply replaced.
                        case 82: {
                            EventExtension.Builder subBuilder = null;
                            if (extensionCase_ == 10) {
                                subBuilder = ((EventExtension) extension_).b0();
                            }
                            extension_ = input.d(EventExtension.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((EventExtension) extension_);
                                extension_ = subBuilder.k0();
                            }
                            // The case is set after the message is stored, so that the check above
                            // still sees the previous case.
                            extensionCase_ = 10;
                            break;
                        }
                        // Tag 90 is field 11 (11*8+2), handled the same way as field 10 but for
                        // EntityExtension.
                        case 90: {
                            EntityExtension.Builder subBuilder = null;
                            if (extensionCase_ == 11) {
                                subBuilder = ((EntityExtension) extension_).b0();
                            }
                            extension_ = input.d(EntityExtension.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((EntityExtension) extension_);
                                extension_ = subBuilder.k0();
                            }
                            extensionCase_ = 11;
                            break;
                        }
                        default: {
                            // Unrecognized tags are passed to U0 with the unknownFields
                            // accumulator; a false result ends the loop.
                            if (!U0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (w e) {
                // The partly parsed message is attached to the exception before it is rethrown.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Plain I/O failures are wrapped in w so that callers deal with a single exception
                // type, which also carries the partial message.
                w wrapped = new w(e);
                wrapped.a = this;
                throw wrapped;
            } finally {
                // Runs on success and on failure alike, so c always receives whatever unknown data
                // was gathered before h1 is called.
                this.c = unknownFields.w0();
                h1();
            }
        }
    }
}
