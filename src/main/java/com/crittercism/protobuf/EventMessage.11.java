/*
 * Defines EventMessage, which holds a set of static descriptor and accessor-table fields,
 * read-only accessor interfaces for list, set and UUID wrapper messages, and ValueField, a message
 * that carries at most one typed value chosen by a field number. ValueField stores the chosen
 * field number in valueCase and the payload in one Object field. Each getter checks valueCase
 * first and otherwise returns zero, false, empty bytes or a default instance, never null.
 * Instances come from PARSER through the parseFrom family or from builders made by newBuilder and
 * b0, and one default instance is shared. equals, hashCode and v1 all branch on valueCase, and
 * hashCode and v1 store their results in inherited fields so later calls reuse them.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EventMessage {
    /**
     * Unlike every other static field here, descriptor is not final, so it can be assigned again
     * after class setup.
     */
    private static l.g descriptor;
    /**
     * Descriptor fields and accessor tables are declared in alternating order; ValueField reads
     * eventDescriptor2 in getDescriptor and eventAccessor in X0, so those two must describe the
     * same message.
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
    private static final u.f eventAccessor;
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
    private static final l.a_2 eventTypeDescriptor;

    /**
     * Read-only view of a repeated AttributeMap field: callers read by index up to
     * getAttributeCount() - 1, or take the whole list, and the OrBuilder variants return views
     * typed for either a built message or a builder.
     */
    public interface AttributeMapListWrapperOrBuilder extends ai {
        int getAttributeCount();

        AttributeMap getAttribute(int i);

        List<AttributeMap> getAttributeList();

        AttributeMapOrBuilder getAttributeOrBuilder(int i);

        List<? extends AttributeMapOrBuilder> getAttributeOrBuilderList();
    }

    /**
     * Same indexed-plus-list access pattern as the map wrapper above, but the elements are
     * Attribute messages.
     */
    public interface AttributeListOrBuilder extends ai {
        int getAttributeCount();

        Attribute getAttribute(int i);

        List<Attribute> getAttributeList();

        AttributeOrBuilder getAttributeOrBuilder(int i);

        List<? extends AttributeOrBuilder> getAttributeOrBuilderList();
    }

    /**
     * Repeated long values read by index or as a boxed List<Long>; valid indexes run from 0 to
     * getAttributeCount() - 1.
     */
    public interface NumberSetWrapperOrBuilder extends ai {
        int getAttributeCount();

        long getAttribute(int i);

        List<Long> getAttributeList();
    }

    /**
     * Repeated strings with two views per element: getAttribute(i) gives the text and
     * getAttributeBytes(i) gives the same element as com.crittercism.pblf.h.
     */
    public interface StringSetWrapperOrBuilder extends ai {
        com.crittercism.pblf.h getAttributeBytes(int i);

        int getAttributeCount();

        String getAttribute(int i);

        List<String> getAttributeList();
    }

    /**
     * Holds two long values that callers read separately; one value needs both calls.
     */
    public interface UUIDWrapperOrBuilder extends ai {
        long getLeastSignificantBits();

        long getMostSignificantBits();
    }

    /**
     * Same shape as NumberSetWrapperOrBuilder; the two interfaces declare the same methods and
     * differ only by type.
     */
    public interface NumberListWrapperOrBuilder extends ai {
        int getAttributeCount();

        long getAttribute(int i);

        List<Long> getAttributeList();
    }

    /**
     * Same shape as StringSetWrapperOrBuilder, with a text view and a com.crittercism.pblf.h view
     * for each element.
     */
    public interface StringListWrapperOrBuilder extends ai {
        com.crittercism.pblf.h getAttributeBytes(int i);

        int getAttributeCount();

        String getAttribute(int i);

        List<String> getAttributeList();
    }

    /**
     * Each element is itself an AttributeList, so this wraps a list of lists of Attribute
     * messages.
     */
    public interface AttributeListWrapperOrBuilder extends ai {
        int getAttributeCount();

        AttributeList getAttribute(int i);

        List<AttributeList> getAttributeList();

        AttributeListOrBuilder getAttributeOrBuilder(int i);

        List<? extends AttributeListOrBuilder> getAttributeOrBuilderList();
    }

    /**
     * Holds at most one value out of seventeen possible kinds; setting a kind is recorded only
     * through valueCase, so reading a kind that is not set returns that kind's default instead of
     * failing.
     */
    public static final class ValueField extends u implements ValueFieldOrBuilder {
        /**
         * These field numbers are also the valueCase tags: every has and get method and the
         * switches in equals, hashCode and v1 compare valueCase with the literals 10 to 26, so
         * renumbering one field means changing all of those places.
         */
        public static final int FIELD_STRING_NUMBER = 10;
        public static final int FIELD_INTEGER_NUMBER = 11;
        public static final int FIELD_LONG_NUMBER = 12;
        public static final int FLOAT_VALUE_FIELD_NUMBER = 13;
        public static final int DOUBLE_VALUE_FIELD_NUMBER = 14;
        public static final int BOOL_VALUE_FIELD_NUMBER = 15;
        public static final int TIMESTAMP_VALUE_FIELD_NUMBER = 16;
        public static final int BYTE_VALUE_FIELD_NUMBER = 17;
        public static final int BYTES_VALUE_FIELD_NUMBER = 18;
        public static final int STRING_SET_WRAPPER_VALUE_FIELD_NUMBER = 19;
        public static final int NUMBER_SET_VALUE_FIELD_NUMBER = 20;
        public static final int STRING_LIST_VALUE_FIELD_NUMBER = 21;
        public static final int NUMBER_LIST_VALUE_FIELD_NUMBER = 22;
        public static final int UUID_VALUE_FIELD_NUMBER = 23;
        public static final int ATTRIBUTE_LIST_VALUE_FIELD_NUMBER = 24;
        public static final int ATTRIBUTE_MAP_LIST_VALUE_FIELD_NUMBER = 25;
        public static final int STRING_VALUE_FIELD_NUMBER = 26;
        /**
         * Shared empty instance: getDefaultInstance and x0 return it, and b0 called on it returns
         * a fresh Builder with nothing merged in.
         */
        private static final ValueField DEFAULT_INSTANCE = new ValueField();
        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this one parser, so a
         * change to how input is read belongs in its d method.
         */
        private static final t.b<ValueField> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
                // Each parse builds a new ValueField straight from the input and registry; no
                // instance is reused between parses.
                return new ValueField(input, extensionRegistry);
            }
        };
        // Field number of the value currently set; 0 when none is set.
        private int valueCase = 0;
        /**
         * Cached answer for Y: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        // String values may be held as raw bytes until first read as text.
        private Object value;

        public static ValueField getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final l.a_2 getDescriptor() {
            return EventMessage.eventDescriptor2;
        }

        /**
         * The InputStream and com.crittercism.pblf.i overloads pass PARSER to static helpers in u,
         * while the h, ByteBuffer and byte[] overloads call PARSER directly; all of them end in
         * PARSER.
         */
        public static ValueField parseFrom(InputStream stream) throws IOException {
            return u.a1(PARSER, stream);
        }

        public static ValueField parseFrom(InputStream stream, r extensionRegistry) throws IOException {
            return u.b1(PARSER, stream, extensionRegistry);
        }

        public static ValueField parseFrom(com.crittercism.pblf.h data) throws w {
            return PARSER.o(data);
        }

        public static ValueField parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
            return PARSER.c(data, extensionRegistry);
        }

        public static ValueField parseFrom(com.crittercism.pblf.i input) throws IOException {
            return u.d1(PARSER, input);
        }

        public static ValueField parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
            return u.f1(PARSER, input, extensionRegistry);
        }

        /**
         * Unlike parseFrom(InputStream), these overloads call the delimited helpers in u rather
         * than reading the stream as one message.
         */
        public static ValueField parseDelimitedFrom(InputStream stream) throws IOException {
            return u.c1(PARSER, stream);
        }

        public static ValueField parseDelimitedFrom(InputStream stream, r extensionRegistry) throws IOException {
            return u.e1(PARSER, stream, extensionRegistry);
        }

        public static ValueField parseFrom(ByteBuffer buffer) throws w {
            return PARSER.f(buffer);
        }

        public static ValueField parseFrom(ByteBuffer buffer, r extensionRegistry) throws w {
            return PARSER.k(buffer, extensionRegistry);
        }

        public static ValueField parseFrom(byte[] bytes) throws w {
            return PARSER.j(bytes);
        }

        public static ValueField parseFrom(byte[] bytes, r extensionRegistry) throws w {
            return PARSER.h(bytes, extensionRegistry);
        }

        /**
         * Exposes the same PARSER object the parseFrom methods use, for callers that parse through
         * the generic parser type.
         */
        public static t.b<ValueField> parser() {
            return PARSER;
        }

        @Override
        public final u.f X0() {
            // Binds the shared eventAccessor table to ValueField and its Builder; it pairs with
            // getDescriptor, which returns eventDescriptor2.
            return EventMessage.eventAccessor.c(ValueField.class, Builder.class);
        }

        @Override
        public final boolean Y() {
            // ValueField tests no condition before marking itself initialized, so the first call
            // stores 1 and every later call returns true from the cache.
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static Builder newBuilder() {
            // Because this calls b0 on DEFAULT_INSTANCE, the identity check in b0 matches and the
            // caller gets an empty Builder.
            return DEFAULT_INSTANCE.b0();
        }

        public static Builder newBuilder(ValueField prototype) {
            // Starts from an empty builder and then merges the prototype, so the builder begins
            // with the prototype's chosen value and valueCase.
            return DEFAULT_INSTANCE.b0().mergeValueField(prototype);
        }

        @Override
        public final Builder b0() {
            // The default instance carries no value, so merging it would add nothing; only other
            // instances are copied into the new Builder.
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeValueField(this);
        }

        @Override
        public final af.a_2 Z0(u.b parent) {
            // Unlike b0, this builder is created with a parent reference and copies nothing from
            // this instance.
            return new Builder(parent);
        }

        public final ag.a_2 A1() {
            return K1();
        }

        @Override
        public final ValueField x0() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final ax h0() {
            return c;
        }

        @Override
        public final FieldTypeCase getFieldTypeCase() {
            // Maps the raw tag to the enum; when no value is set, valueCase is 0 and forNumber
            // receives 0.
            return FieldTypeCase.forNumber(this.valueCase);
        }

        public final boolean hasStringValue() {
            return this.valueCase == 10;
        }

        @Override
        public final String getStringValue() {
            // The "" start is the default: if valueCase is not 10, ref stays "" and the instanceof
            // check returns it, so the conversion below only runs for a value actually held under
            // field 10.
            Object ref = "";
            if (this.valueCase == 10) {
                ref = this.value;
            }
            if (ref instanceof String) {
                return (String) ref;
            }
            // A value held as com.crittercism.pblf.h is turned into text here on first read.
            String s = ((com.crittercism.pblf.h) ref).P();
            // Storing the converted text back means the next read takes the instanceof String
            // branch and skips the conversion.
            if (this.valueCase == 10) {
                this.value = s;
            }
            return s;
        }

        public final boolean hasIntValue() {
            return this.valueCase == 11;
        }

        @Override
        public final int getIntValue() {
            if (this.valueCase == 11) {
                // Primitive kinds are stored boxed in the shared value field, so each getter
                // unboxes with the cast that matches its tag; the tag check keeps a cast from
                // being applied to another kind's object.
                return ((Integer) this.value).intValue();
            }
            return 0;
        }

        public final boolean hasLongValue() {
            return this.valueCase == 12;
        }

        @Override
        public final long getLongValue() {
            if (this.valueCase == 12) {
                return ((Long) this.value).longValue();
            }
            // The int literal 0 widens to 0L, so an unset long reads the same as a long explicitly
            // set to zero; only hasLongValue tells them apart.
            return 0;
        }

        public final boolean hasFloatValue() {
            return this.valueCase == 13;
        }

        @Override
        public final float getFloat() {
            if (this.valueCase == 13) {
                // Same boxing rule as the int and long getters, here with Float; an unset float
                // reads as 0.0f.
                return ((Float) this.value).floatValue();
            }
            return 0.0f;
        }

        public final boolean hasDoubleValue() {
            return this.valueCase == 14;
        }

        @Override
        public final double getDouble() {
            if (this.valueCase == 14) {
                return ((Double) this.value).doubleValue();
            }
            return 0.0d;
        }

        public final boolean hasBooleanValue() {
            return this.valueCase == 15;
        }

        @Override
        public final boolean getBooleanValue() {
            // An unset boolean reads as false, which equals a stored false; use hasBooleanValue to
            // tell them apart.
            if (this.valueCase == 15) {
                return ((Boolean) this.value).booleanValue();
            }
            return false;
        }

        @Override
        public final boolean hasTimestampValue() {
            return this.valueCase == 16;
        }

        @Override
        public final Timestamp getTimestampValue() {
            if (this.valueCase == 16) {
                return (Timestamp) this.value;
            }
            // When no timestamp is set, the result comes from Timestamp.l1() rather than null, so
            // callers can chain calls on it.
            return Timestamp.l1();
        }

        @Override
        public final k.a_2.c_2 getTimestampValueOrBuilder() {
            // Returns the same stored object as getTimestampValue, typed as the OrBuilder view;
            // the unset fallback is also the same.
            if (this.valueCase == 16) {
                return (Timestamp) this.value;
            }
            return Timestamp.l1();
        }

        public final boolean hasByteValue() {
            return this.valueCase == 17;
        }

        @Override
        public final com.crittercism.pblf.h getByte() {
            if (this.valueCase == 17) {
                return (com.crittercism.pblf.h) this.value;
            }
            // Unset byte fields fall back to the shared empty instance com.crittercism.pblf.h.b;
            // fields 17 and 18 use the same fallback.
            return com.crittercism.pblf.h.b;
        }

        public final boolean hasBinaryValue() {
            return this.valueCase == 18;
        }

        @Override
        public final com.crittercism.pblf.h getBinary() {
            if (this.valueCase == 18) {
                return (com.crittercism.pblf.h) this.value;
            }
            return com.crittercism.pblf.h.b;
        }

        @Override
        public final boolean hasStringSetValue() {
            return this.valueCase == 19;
        }

        @Override
        public final StringSetWrapper getStringSet() {
            if (this.valueCase == 19) {
                return (StringSetWrapper) this.value;
            }
            // Message-typed kinds from 19 to 25 all fall back to their own getDefaultInstance()
            // when another kind is set or none is, so these getters never return null.
            return StringSetWrapper.getDefaultInstance();
        }

        @Override
        public final StringSetWrapperOrBuilder getStringSetValueOrBuilder() {
            if (this.valueCase == 19) {
                return (StringSetWrapper) this.value;
            }
            return StringSetWrapper.getDefaultInstance();
        }

        @Override
        public final boolean hasNumberSetValue() {
            return this.valueCase == 20;
        }

        @Override
        public final NumberSetWrapper getNumberSet() {
            if (this.valueCase == 20) {
                return (NumberSetWrapper) this.value;
            }
            return NumberSetWrapper.getDefaultInstance();
        }

        @Override
        public final NumberSetWrapperOrBuilder getNumberSetValueOrBuilder() {
            if (this.valueCase == 20) {
                return (NumberSetWrapper) this.value;
            }
            return NumberSetWrapper.getDefaultInstance();
        }

        @Override
        public final boolean hasStringListValue() {
            return this.valueCase == 21;
        }

        @Override
        public final StringListWrapper getStringList() {
            if (this.valueCase == 21) {
                return (StringListWrapper) this.value;
            }
            return StringListWrapper.getDefaultInstance();
        }

        @Override
        public final StringListWrapperOrBuilder getStringListValueOrBuilder() {
            if (this.valueCase == 21) {
                return (StringListWrapper) this.value;
            }
            return StringListWrapper.getDefaultInstance();
        }

        @Override
        public final boolean hasNumberListValue() {
            return this.valueCase == 22;
        }

        @Override
        public final NumberListWrapper getNumberList() {
            if (this.valueCase == 22) {
                return (NumberListWrapper) this.value;
            }
            return NumberListWrapper.getDefaultInstance();
        }

        @Override
        public final NumberListWrapperOrBuilder getNumberListValueOrBuilder() {
            if (this.valueCase == 22) {
                return (NumberListWrapper) this.value;
            }
            return NumberListWrapper.getDefaultInstance();
        }

        @Override
        public final boolean hasUUIDValue() {
            return this.valueCase == 23;
        }

        @Override
        public final UUIDWrapper getUuid() {
            if (this.valueCase == 23) {
                return (UUIDWrapper) this.value;
            }
            return UUIDWrapper.getDefaultInstance();
        }

        @Override
        public final UUIDWrapperOrBuilder getUuidValueOrBuilder() {
            if (this.valueCase == 23) {
                return (UUIDWrapper) this.value;
            }
            return UUIDWrapper.getDefaultInstance();
        }

        @Override
        public final boolean hasAttributeListValue() {
            return this.valueCase == 24;
        }

        @Override
        public final AttributeListWrapper getAttributeList() {
            if (this.valueCase == 24) {
                return (AttributeListWrapper) this.value;
            }
            return AttributeListWrapper.getDefaultInstance();
        }

        @Override
        public final AttributeListWrapperOrBuilder getAttributeListValueOrBuilder() {
            if (this.valueCase == 24) {
                return (AttributeListWrapper) this.value;
            }
            return AttributeListWrapper.getDefaultInstance();
        }

        @Override
        public final boolean hasAttributeMapListValue() {
            return this.valueCase == 25;
        }

        @Override
        public final AttributeMapListWrapperOrBuilder getAttributeMapListValueOrBuilder() {
            if (this.valueCase == 25) {
                return (AttributeMapListWrapper) this.value;
            }
            // Only the OrBuilder accessor for field 25 is declared in this class; it follows the
            // same fallback rule as the others.
            return AttributeMapListWrapper.getDefaultInstance();
        }

        public final boolean hasStringValueBytes() {
            return this.valueCase == 26;
        }

        @Override
        public final String getStringValueBytes() {
            // Field 26 uses the same lazy text conversion as field 10: the "" default covers every
            // other tag, and a stored com.crittercism.pblf.h becomes a String on first read.
            Object ref = "";
            if (this.valueCase == 26) {
                ref = this.value;
            }
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((com.crittercism.pblf.h) ref).P();
            if (this.valueCase == 26) {
                this.value = s;
            }
            return s;
        }

        @Override
        public final com.crittercism.pblf.h getStringValueBytesAsByteString() {
            // Conversion runs the other way here: a stored String is encoded once with
            // com.crittercism.pblf.h.q and the bytes replace it, so calls that alternate between
            // this getter and getStringValueBytes convert the value back and forth each time.
            Object ref = "";
            if (this.valueCase == 26) {
                ref = this.value;
            }
            if (ref instanceof String) {
                com.crittercism.pblf.h bytes = com.crittercism.pblf.h.q((String) ref);
                if (this.valueCase == 26) {
                    this.value = bytes;
                }
                return bytes;
            }
            // For any tag other than 26, ref is still the "" default, which is a String, so the
            // branch above returns encoded empty text and this line is reached only when bytes are
            // already stored.
            return (com.crittercism.pblf.h) ref;
        }

        @Override
        public final int v1() {
            // Memoized: the inherited b_3 holds -1 until the first call, and once stored the
            // result is returned without walking the fields again.
            int size = this.b_3;
            if (size != -1) {
                return size;
            }
            // valueCase holds one number, so at most one of the if blocks below matches; with
            // valueCase 0 none match and only c.v1() is added.
            int size2 = 0;
            if (this.valueCase == 10) {
                // Fields 10 and 26 go through u.H0 with the raw Object, because value may be
                // either a String or a com.crittercism.pblf.h depending on which getter ran last.
                size2 = 0 + u.H0(10, this.value);
            }
            if (this.valueCase == 11) {
                size2 += com.crittercism.pblf.j_2.X(11, ((Integer) this.value).intValue());
            }
            if (this.valueCase == 12) {
                size2 += com.crittercism.pblf.j_2.O(12, ((Long) this.value).longValue());
            }
            if (this.valueCase == 13) {
                size2 += com.crittercism.pblf.j_2.d(13, ((Float) this.value).floatValue());
            }
            if (this.valueCase == 14) {
                size2 += com.crittercism.pblf.j_2.z(14, ((Double) this.value).doubleValue());
            }
            if (this.valueCase == 15) {
                size2 += com.crittercism.pblf.j_2.B(15, ((Boolean) this.value).booleanValue());
            }
            if (this.valueCase == 16) {
                size2 += com.crittercism.pblf.j_2.P(16, (Timestamp) this.value);
            }
            if (this.valueCase == 17) {
                size2 += com.crittercism.pblf.j_2.Q(17, (com.crittercism.pblf.h) this.value);
            }
            if (this.valueCase == 18) {
                size2 += com.crittercism.pblf.j_2.Q(18, (com.crittercism.pblf.h) this.value);
            }
            if (this.valueCase == 19) {
                size2 += com.crittercism.pblf.j_2.P(19, (StringSetWrapper) this.value);
            }
            if (this.valueCase == 20) {
                size2 += com.crittercism.pblf.j_2.P(20, (NumberSetWrapper) this.value);
            }
            if (this.valueCase == 21) {
                size2 += com.crittercism.pblf.j_2.P(21, (StringListWrapper) this.value);
            }
            if (this.valueCase == 22) {
                size2 += com.crittercism.pblf.j_2.P(22, (NumberListWrapper) this.value);
            }
            if (this.valueCase == 23) {
                size2 += com.crittercism.pblf.j_2.P(23, (UUIDWrapper) this.value);
            }
            if (this.valueCase == 24) {
                size2 += com.crittercism.pblf.j_2.P(24, (AttributeListWrapper) this.value);
            }
            if (this.valueCase == 25) {
                size2 += com.crittercism.pblf.j_2.P(25, (AttributeMapListWrapper) this.value);
            }
            if (this.valueCase == 26) {
                size2 += u.H0(26, this.value);
            }
            // The amount from c.v1() is added in every case, including when no value is set.
            int size3 = size2 + c.v1();
            // The result is cached before it is returned; a later change to the fields would not
            // be reflected without resetting b_3.
            this.b_3 = size3;
            return size3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ValueField)) {
                // Anything that is not a ValueField is handed to the inherited equals rather than
                // answered false here.
                return super.equals(obj);
            }
            ValueField other = (ValueField) obj;
            // Comparing the cases first means a value set to its default still differs from no
            // value at all: an int field set to 0 is not equal to an unset message, although
            // getIntValue returns 0 for both.
            if (!getFieldTypeCase().equals(other.getFieldTypeCase())) {
                return false;
            }
            // Only the payload for the shared case is compared; when both cases are 0 no branch
            // matches and only c decides the result.
            switch (this.valueCase) {
                case 10:
                    // Comparing through getStringValue compares text, so one side holding a String
                    // and the other holding bytes for the same characters still counts as equal.
                    if (!getStringValue().equals(other.getStringValue())) {
                        return false;
                    }
                    break;
                case 11:
                    if (getIntValue() != other.getIntValue()) {
                        return false;
                    }
                    break;
                case 12:
                    if (getLongValue() != other.getLongValue()) {
                        return false;
                    }
                    break;
                case 13:
                    // Bit patterns are compared, not float values: two NaN values with the same
                    // bits are equal, while 0.0f (bits 0) and -0.0f (sign bit set) are not, unlike
                    // with ==.
                    if (Float.floatToIntBits(getFloat()) != Float.floatToIntBits(other.getFloat())) {
                        return false;
                    }
                    break;
                case 14:
                    // Same bit-pattern rule for doubles as for floats above, using
                    // doubleToLongBits.
                    if (Double.doubleToLongBits(getDouble()) != Double.doubleToLongBits(other.getDouble())) {
                        return false;
                    }
                    break;
                case 15:
                    if (getBooleanValue() != other.getBooleanValue()) {
                        return false;
                    }
                    break;
                case 16:
                    if (!getTimestampValue().equals(other.getTimestampValue())) {
                        return false;
                    }
                    break;
                case 17:
                    if (!getByte().equals(other.getByte())) {
                        return false;
                    }
                    break;
                case 18:
                    if (!getBinary().equals(other.getBinary())) {
                        return false;
                    }
                    break;
                case 19:
                    if (!getStringSet().equals(other.getStringSet())) {
                        return false;
                    }
                    break;
                case 20:
                    if (!getNumberSet().equals(other.getNumberSet())) {
                        return false;
                    }
                    break;
                case 21:
                    if (!getStringList().equals(other.getStringList())) {
                        return false;
                    }
                    break;
                case 22:
                    if (!getNumberList().equals(other.getNumberList())) {
                        return false;
                    }
                    break;
                case 23:
                    if (!getUuid().equals(other.getUuid())) {
                        return false;
                    }
                    break;
                case 24:
                    if (!getAttributeList().equals(other.getAttributeList())) {
                        return false;
                    }
                    break;
                case 25:
                    if (!getAttributeMapListValue().equals(other.getAttributeMapListValue())) {
                        return false;
                    }
                    break;
                case 26:
                    if (!getStringValueBytes().equals(other.getStringValueBytes())) {
                        return false;
                    }
                    break;
            }
            // After the value matches, the inherited c of both objects must also be equal.
            return c.equals(other.c);
        }

        @Override
        public final int hashCode() {
            // The inherited a caches the hash and 0 means not yet computed, so a hash that happens
            // to come out as 0 is recomputed on every call.
            int h = this.a;
            if (h != 0) {
                return h;
            }
            // Starts from the descriptor's hash so that messages of different types holding the
            // same value hash apart.
            int h2 = 779 + getDescriptor().hashCode();
            switch (this.valueCase) {
                case 10:
                    // Each case first mixes in its field number and then the value: with h2 at 800
                    // and an int value of 5, case 11 gives 53 * (37 * 800 + 11) + 5 = 53 * 29611 +
                    // 5 = 1569388.
                    h2 = (53 * ((37 * h2) + 10)) + getStringValue().hashCode();
                    break;
                case 11:
                    h2 = (53 * ((37 * h2) + 11)) + getIntValue();
                    break;
                case 12:
                    h2 = (53 * ((37 * h2) + 12)) + v.b(getLongValue());
                    break;
                case 13:
                    h2 = (53 * ((37 * h2) + 13)) + Float.floatToIntBits(getFloat());
                    break;
                case 14:
                    // The double is hashed through its bit pattern, matching how equals compares
                    // it, so values that are equal here also hash the same.
                    h2 = (53 * ((37 * h2) + 14)) + v.b(Double.doubleToLongBits(getDouble()));
                    break;
                case 15:
                    h2 = (53 * ((37 * h2) + 15)) + v.e(getBooleanValue());
                    break;
                case 16:
                    h2 = (53 * ((37 * h2) + 16)) + getTimestampValue().hashCode();
                    break;
                case 17:
                    h2 = (53 * ((37 * h2) + 17)) + getByte().hashCode();
                    break;
                case 18:
                    h2 = (53 * ((37 * h2) + 18)) + getBinary().hashCode();
                    break;
                case 19:
                    h2 = (53 * ((37 * h2) + 19)) + getStringSet().hashCode();
                    break;
                case 20:
                    h2 = (53 * ((37 * h2) + 20)) + getNumberSet().hashCode();
                    break;
                case 21:
                    h2 = (53 * ((37 * h2) + 21)) + getStringList().hashCode();
                    break;
                case 22:
                    h2 = (53 * ((37 * h2) + 22)) + getNumberList().hashCode();
                    break;
                case 23:
                    h2 = (53 * ((37 * h2) + 23)) + getUuid().hashCode();
                    break;
                case 24:
                    h2 = (53 * ((37 * h2) + 24)) + getAttributeList().hashCode();
                    break;
                case 25:
                    h2 = (53 * ((37 * h2) + 25)) + getAttributeMapListValue().hashCode();
                    break;
                case 26:
                    // Hashes the text form, like equals, so String and byte storage of the same
                    // characters give the same hash.
                    h2 = (53 * ((37 * h2) + 26)) + getStringValueBytes().hashCode();
                    break;
            }
            // c is mixed in last and in every case, mirroring the final c.equals check in equals.
            int h3 = (h2 * 29) + c.hashCode();
            this.a = h3;
            return h3;
        }

        @Override
        public final t.b<ValueField> w1() {
            // Returns the same PARSER instance as parser(), so both paths parse the same way.
            return PARSER;
        }
    }
}
