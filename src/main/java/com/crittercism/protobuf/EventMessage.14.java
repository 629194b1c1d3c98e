/*
 * Models a single typed value slot, ValueField, whose payload is chosen by an integer case code.
 * The file also holds the builder that fills that slot and read-only interfaces for the wrapper
 * messages it can carry. Bytes enter through PARSER, which constructs a ValueField from a coded
 * stream, and the builder's B1_2 runs that parser and folds the result into its own state through
 * mergeValueField. Both message and builder keep a pair of fields, valueCase and value, and each
 * builder getter checks the case code before casting value. When another case is active, a getter
 * returns zero, false or a default instance instead. Setters and mergers set valueCase every time
 * they store a payload, either in value or in a per-case nested object, so the pair stays in step
 * for the casts to hold.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.util.List;

/**
 * Container for the static descriptor slots, the reader interfaces and the ValueField message; it
 * has no instance members of its own.
 */
public final class EventMessage {
    /**
     * Static descriptor and accessor-table slots; of these, only eventDescriptor2 is read here, by
     * the ValueField builder's o2.
     */
    private static l.g descriptor;
    private static final l.a_2 attributeDescriptor;
    private static final l.a_2 attributeMapDescriptor;
    private static final u.f EntityExtensionFieldAccessorTable;
    private static final l.a_2 eventDescriptor;
    private static final u.f ValueFieldFieldAccessorTable;
    private static final u.f floatValueAccessor;
    private static final l.a_2 StringListWrapperDescriptor;
    private static final u.f StringListWrapperFieldAccessorTable;
    private static final l.a_2 eventDescriptor2;
    private static final l.a_2 uuidWrapperDescriptor;
    private static final u.f AttributeFieldAccessorTable;
    private static final l.a_2 SpanDescriptor;
    private static final u.f StackFrameFieldAccessorTable;
    private static final l.a_2 StackFrameDescriptor;
    private static final l.a_2 ExceptionDescriptor;
    private static final l.a_2 EventDescriptor;
    private static final u.f EventFieldAccessorTable;
    private static final l.a_2 EventExtensionDescriptor;
    private static final u.f EventExtensionFieldAccessorTable;
    private static final l.a_2 uuidWrapperAccessor;
    private static final l.a_2 eventTypeDescriptor;

    /**
     * Read view of a repeated AttributeMap field: each element by index, the element count, the
     * whole list, and the elements or the list in OrBuilder form.
     */
    public interface AttributeMapListWrapperOrBuilder extends ai {

        AttributeMap getAttribute(int i);

        int getAttributeCount();

        List<AttributeMap> getAttributeList();

        AttributeMapOrBuilder getAttributeOrBuilder(int i);

        List<? extends AttributeMapOrBuilder> getAttributeOrBuilderList();
    }

    /**
     * Same read shape as AttributeMapListWrapperOrBuilder, but over AttributeList elements; a
     * ValueField carries this wrapper under case 24.
     */
    public interface AttributeListWrapperOrBuilder extends ai {

        AttributeList getAttribute(int i);

        int getAttributeCount();

        List<AttributeList> getAttributeList();

        AttributeListOrBuilder getAttributeOrBuilder(int i);

        List<? extends AttributeListOrBuilder> getAttributeOrBuilderList();
    }

    /**
     * Read view of a repeated 64-bit number field; NumberListWrapperOrBuilder has the same shape,
     * and a ValueField tells the two apart only by case code, 20 here versus 22.
     */
    public interface NumberSetWrapperOrBuilder extends ai {

        long getAttribute(int i);

        int getAttributeCount();

        List<Long> getAttributeList();
    }

    /**
     * Read view of a repeated string field, giving each element as text or, through getValueBytes,
     * as a com.crittercism.pblf.h; StringListWrapperOrBuilder has the same shape but is carried
     * under case 21 rather than 19.
     */
    public interface StringSetWrapperOrBuilder extends ai {

        String getAttribute(int i);

        int getAttributeCount();

        List<String> getAttributeList();

        com.crittercism.pblf.h getValueBytes(int i);
    }

    /**
     * A UUID split into two signed 64-bit halves, most and least significant; a ValueField carries
     * it under case 23.
     */
    public interface UUIDWrapperOrBuilder extends ai {

        long getLeastSignificantBits();

        long getMostSignificantBits();
    }

    public interface NumberListWrapperOrBuilder extends ai {

        long getAttribute(int i);

        int getAttributeCount();

        List<Long> getAttributeList();

    }


    public interface StringListWrapperOrBuilder extends ai {

        String getAttribute(int i);

        int getAttributeCount();

        List<String> getAttributeList();

        com.crittercism.pblf.h getValueBytes(int i);

    }

    /**
     * Read side shared by ValueField and its Builder. The builder's implementations show the
     * contract: each typed getter returns the stored payload only when the case code matches, and
     * otherwise false, 0 or the wrapper type's default instance. hasUUIDValue, for example, does
     * nothing but compare the case code with 23.
     */
    public interface ValueFieldOrBuilder extends ai {

        com.crittercism.pblf.h getBinary();

        boolean getBooleanValue();

        com.crittercism.pblf.h getByte();

        double getDouble();

        StringSetWrapper getStringSet();

        StringSetWrapperOrBuilder getStringSetValueOrBuilder();

        float getFloat();

        int getIntValue();

        StringListWrapper getStringList();

        StringListWrapperOrBuilder getStringListValueOrBuilder();

        long getLongValue();

        Timestamp getTimestampValue();

        k.a_2.c_2 getTimestampValueOrBuilder();

        String getStringValue();

        com.crittercism.pblf.h getStringValueBytes2();

        /**
         * Derived from the case code; FIELDTYPE_NOT_SET when nothing has been stored.
         */
        ValueField.FieldTypeCase getFieldTypeCase();

        AttributeMapListWrapper getAttributeMapListValue();

        String getStringValueBytes();

        com.crittercism.pblf.h getStringBytesValue();

        AttributeListWrapper getAttributeList();

        AttributeListWrapperOrBuilder getAttributeListValueOrBuilder();

        NumberSetWrapper getNumberSet();

        NumberSetWrapperOrBuilder getNumberSetValueOrBuilder();

        AttributeMapListWrapperOrBuilder getAttributeMapListValueOrBuilder();

        UUIDWrapper getUuid();

        UUIDWrapperOrBuilder getUuidValueOrBuilder();

        NumberListWrapper getNumberList();

        NumberListWrapperOrBuilder getNumberListValueOrBuilder();

        boolean hasAttributeListValue();

        boolean hasAttributeMapListValue();

        boolean hasBytesValue();

        boolean hasDateTime();

        boolean hasNumberListValue();

        boolean hasNumberSetValue();

        boolean hasStringSetValue();

        boolean hasUUIDValue();

    }

    /**
     * Message holding one payload at a time, selected by valueCase. Instances come from PARSER or
     * from a Builder; DEFAULT_INSTANCE is the shared empty one.
     */
    public static final class ValueField extends u implements ValueFieldOrBuilder {
        /**
         * These constants double as case codes in forNumber; codes 18, 19, 22, 23 and 24 have no
         * named constant and appear as literals, and the builder writes literals even for the
         * named ones.
         */
        public static final int BOOL_VALUE_FIELD_NUMBER = 15;
        public static final int DOUBLE_VALUE_FIELD_NUMBER = 14;
        public static final int FIELD_INTEGER_NUMBER = 11;
        public static final int FIELD_LONG_NUMBER = 12;
        public static final int FIELD_STRING_NUMBER = 10;
        public static final int FLOAT_VALUE_FIELD_NUMBER = 13;
        public static final int TIMESTAMP_VALUE_FIELD_NUMBER = 16;
        public static final int BYTE_VALUE_FIELD_NUMBER = 17;
        public static final int NUMBER_SET_VALUE_FIELD_NUMBER = 20;
        public static final int STRING_LIST_VALUE_FIELD_NUMBER = 21;
        public static final int ATTRIBUTE_MAP_LIST_VALUE_FIELD_NUMBER = 25;
        public static final int TEXT_VALUE_FIELD_NUMBER = 26;
        /**
         * Shared empty message; the builder's mergeValueField compares against it by reference and
         * returns at once, so merging it changes nothing.
         */
        private static final ValueField DEFAULT_INSTANCE = new ValueField();
        /**
         * Parser used by Builder.B1_2: its d builds a ValueField straight from the coded input and
         * the extension registry, and can throw w, which B1_2 catches.
         */
        private static final t.b<ValueField> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.pblf.i codedInputStream, r extensionRegistry) throws w {
                return new ValueField(codedInputStream, extensionRegistry);
            }
        };
        /**
         * Case code of the stored payload; 0 means FIELDTYPE_NOT_SET, and the other valid codes,
         * 10 to 26, match FieldTypeCase.
         */
        private int valueCase = 0;
        /**
         * Copied unchanged into a builder by mergeValueField for the string case 10 and the text
         * case 26; the builder then accepts either a String or a com.crittercism.pblf.h under case
         * 10.
         */
        private Object value;
        private byte memoizedIsInitialized = -1;

        /**
         * Maps each case code to a constant, and h() gives the code back.
         */
        public enum FieldTypeCase implements v.a_2 {
            FIELDSTRING(10),
            FIELDINTEGER(11),
            FIELDLONG(12),
            FIELDFLOAT(13),
            FIELDDOUBLE(14),
            FIELDBOOLEAN(15),
            FIELDDATETIME(16),
            DEPRECATEDFIELDBYTE(17),
            DEPRECATEDFIELDBINARY(18),
            DEPRECATEDFIELDSTRINGSET(19),
            DEPRECATEDFIELDNUMBERSET(20),
            FIELDSTRINGLIST(21),
            FIELDNUMBERLIST(22),
            FIELDUUID(23),
            FIELDATTRIBUTELISTWRAPPER(24),
            FIELDATTRIBUTEMAPLIST(25),
            FIELDTEXT(26),
            FIELDTYPE_NOT_SET(0);

            private final int number;

            FieldTypeCase(int i) {
                this.number = i;
            }

            /**
             * Reverse lookup: 0 gives FIELDTYPE_NOT_SET, 10 through 26 give their case, and any
             * other value, such as 5 or 27, gives null, so callers must handle null for unknown
             * codes.
             */
            public static FieldTypeCase forNumber(int i) {
                if (i == 0) {
                    return FIELDTYPE_NOT_SET;
                }
                switch (i) {
                    case ValueField.FIELD_STRING_NUMBER /*10*/:
                        return FIELDSTRING;
                    case ValueField.FIELD_INTEGER_NUMBER /*11*/:
                        return FIELDINTEGER;
                    case ValueField.FIELD_LONG_NUMBER /*12*/:
                        return FIELDLONG;
                    case ValueField.FLOAT_VALUE_FIELD_NUMBER /*13*/:
                        return FIELDFLOAT;
                    case ValueField.DOUBLE_VALUE_FIELD_NUMBER /*14*/:
                        return FIELDDOUBLE;
                    case ValueField.BOOL_VALUE_FIELD_NUMBER /*15*/:
                        return FIELDBOOLEAN;
                    case ValueField.TIMESTAMP_VALUE_FIELD_NUMBER /*16*/:
                        return FIELDDATETIME;
                    case ValueField.BYTE_VALUE_FIELD_NUMBER /*17*/:
                        return DEPRECATEDFIELDBYTE;
                    case 18:
                        return DEPRECATEDFIELDBINARY;
                    case 19:
                        return DEPRECATEDFIELDSTRINGSET;
                    case ValueField.NUMBER_SET_VALUE_FIELD_NUMBER /*20*/:
                        return DEPRECATEDFIELDNUMBERSET;
                    case 21:
                        return FIELDSTRINGLIST;
                    case 22:
                        return FIELDNUMBERLIST;
                    case 23:
                        return FIELDUUID;
                    case 24:
                        return FIELDATTRIBUTELISTWRAPPER;
                    case 25:
                        return FIELDATTRIBUTEMAPLIST;
                    case 26:
                        return FIELDTEXT;
                    default:
                        return null;
                }
            }


            @Deprecated
            public static FieldTypeCase forNumberDeprecated(int i) {
                return forNumber(i);
            }

            @Override
            public final int h() {
                return this.number;
            }
        }

        /**
         * Mutable counterpart of ValueField. A message-typed case can live either directly in
         * value or, once the matching aq field is non-null, in that per-case object. Getters and
         * mergers check whether that field is null to decide which store to read or write.
         */
        public static final class Builder extends u.a_2 implements ValueFieldOrBuilder {
            /**
             * Payload for valueCase; the getters cast it to Integer under 11, Long under 12,
             * Boolean under 15 and Timestamp under 16, and accept a String or a
             * com.crittercism.pblf.h under 10.
             */
            private Object value;
            private aq<NumberListWrapper, NumberListWrapper.Builder, NumberListWrapperOrBuilder> numberListFieldBuilder;
            private aq<AttributeMapListWrapper, AttributeMapListWrapper.Builder, AttributeMapListWrapperOrBuilder> attributeMapListFieldBuilder;
            private aq<StringListWrapper, StringListWrapper.Builder, StringListWrapperOrBuilder> stringListFieldBuilder;
            private aq<NumberSetWrapper, NumberSetWrapper.Builder, NumberSetWrapperOrBuilder> numberSetFieldBuilder;
            private aq<UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> uuidFieldBuilder;
            private aq<StringSetWrapper, StringSetWrapper.Builder, StringSetWrapperOrBuilder> stringSetFieldBuilder;
            private aq<Timestamp, Timestamp.Builder, k.a_2.c_2> timestampFieldBuilder;
            /**
             * Starts at 0, meaning no case; each setter and merger overwrites it, and P1_2 puts it
             * back to 0.
             */
            private int valueCase = 0;
            private aq<AttributeListWrapper, AttributeListWrapper.Builder, AttributeListWrapperOrBuilder> attributeListFieldBuilder;

            @Override
            public final com.crittercism.pblf.h getStringValueBytes2() {
                Object obj;
                if (this.valueCase == 10) {
                    obj = this.value;
                } else {
                    obj = "";
                }
                if (obj instanceof String) {
                    // Cache the encoded form so later calls skip the conversion.
                    com.crittercism.pblf.h bytes = com.crittercism.pblf.h.q((String) obj);
                    if (this.valueCase == 10) {
                        this.value = bytes;
                    }
                    return bytes;
                }
                return (com.crittercism.pblf.h) obj;
            }

            @Override
            public final boolean getBooleanValue() {
                if (this.valueCase == ValueField.BOOL_VALUE_FIELD_NUMBER) {
                    return ((Boolean) this.value).booleanValue();
                }
                return false;
            }

            @Override
            public final int getIntValue() {
                if (this.valueCase == ValueField.FIELD_INTEGER_NUMBER) {
                    return ((Integer) this.value).intValue();
                }
                return 0;
            }

            @Override
            public final long getLongValue() {
                if (this.valueCase == ValueField.FIELD_LONG_NUMBER) {
                    return ((Long) this.value).longValue();
                }
                return 0;
            }


            /**
             * The byte argument is ignored; construction is the same as Builder(builderParent).
             */
            Builder(u.b builderParent, byte unused) {
                this(builderParent);
            }

            private Builder() {
                ValueField.access$1300();
            }

            private Builder(u.b builderParent) {
                super(builderParent);
                ValueField.access$1300();
            }

            /**
             * Reports the shared static EventMessage.eventDescriptor2, so every ValueField builder
             * returns the same object.
             */
            @Override
            public final l.a_2 o2() {
                return EventMessage.eventDescriptor2;
            }

            /**
             * Generic entry points such as n4, s5, u1_2 and m1 forward to typed overloads, so
             * every path ends in the same ValueField-specific logic.
             */
            @Override
            public final af.a_2 n4(l.f fieldDescriptor) {
                return Q1_2(fieldDescriptor);
            }

            /**
             * e_4, x0_2 and k0_2 return e(), x0() and k0() under the broader type ag.
             */
            @Override
            public final ag e_4() {
                return e();
            }

            @Override
            public final ag x0_2() {
                return x0();
            }

            @Override
            public final af.a_2 s5(l.f fieldDescriptor, Object obj) {
                return c2_2(fieldDescriptor, obj);
            }

            /**
             * Delegates to the superclass and casts its result to Builder for chaining.
             */
            @Override
            public final Builder c2_2(l.f fieldDescriptor, Object obj) {
                return (Builder) super.c2_2(fieldDescriptor, obj);
            }

            @Override
            public final ag k0_2() {
                return k0();
            }

            @Override
            public final com.crittercism.pblf.b.a_2 u1_2(af message) {
                return K3(message);
            }

            /**
             * A ValueField argument takes the typed merge below; any other message goes to the
             * superclass's u1_2, so a foreign message is never cast to ValueField.
             */
            @Override
            public final Builder K3(af message) {
                if (message instanceof ValueField) {
                    return mergeValueField((ValueField) message);
                }
                super.u1_2(message);
                return this;
            }

            /**
             * u0 and v0_2 both hand back c1(), under two different declared types.
             */
            @Override
            public final ag.a_2 u0() {
                return c1();
            }

            @Override
            public final af.a_2 m1(com.crittercism.pblf.i codedInputStream, r extensionRegistry) throws IOException {
                return B1_2(codedInputStream, extensionRegistry);

            }

            @Override
            public final Builder B1_2(com.crittercism.pblf.i codedInputStream, r extensionRegistry) throws IOException {
                ValueField unfinished = null;
                ValueField parsed;
                try {
                    try {
                        parsed = (ValueField) ValueField.PARSER.d(codedInputStream, extensionRegistry);
                    } catch (w exception) {
                        unfinished = (ValueField) exception.a;
                        // The exception leaving the inner block is the one built by a(), not the
                        // original w; the outer catch rethrows that one.
                        throw exception.a();
                    }
                } catch (Throwable throwable) {
                    // Keep whatever was read before the failure.
                    if (unfinished != null) {
                        mergeValueField(unfinished);
                    }
                    throw throwable;
                }
                // A null result is skipped rather than merged.
                if (parsed != null) {
                    mergeValueField(parsed);
                }
                return this;
            }

            @Override
            public final Builder P1_2() {
                super.P1_2();
                this.valueCase = 0;
                this.value = null;
                return this;
            }

            @Override
            public final com.crittercism.pblf.c_2.a_2 v0_2() {
                return c1();
            }

            /**
             * Copies the source's payload in by its case. The string and text cases take the raw
             * value object unchanged, and scalar and byte cases go through their setters. Message
             * cases go through merge methods that combine the incoming payload with one of the
             * same case already here, or replace a payload of a different case. FIELDTYPE_NOT_SET
             * leaves the slot as it is. Afterwards I1 receives the source's c field and V1 is
             * called.
             */
            public final Builder mergeValueField(ValueField valueField) {
                // Reference check: only the shared DEFAULT_INSTANCE returns early; an empty
                // message built elsewhere still runs the switch and I1.
                if (valueField == ValueField.getDefaultInstance()) {
                    return this;
                }
                switch (valueField.getFieldTypeCase()) {
                    case FIELDSTRING:
                        // The case is set here directly because value is copied as is; it may be a
                        // String or an encoded com.crittercism.pblf.h, and getStringValueBytes2
                        // handles both.
                        this.valueCase = 10;
                        this.value = valueField.value;
                        V1();
                        break;
                    case FIELDINTEGER:
                        setIntValue(valueField.getIntValue());
                        break;
                    case FIELDLONG:
                        setLongValue(valueField.getLongValue());
                        break;
                    case FIELDDOUBLE:
                        setDoubleValue(valueField.getDouble());
                        break;
                    case FIELDFLOAT:
                        setFloatValue(valueField.getFloat());
                        break;
                    case FIELDBOOLEAN:
                        setBoolValue(valueField.getBooleanValue());
                        break;
                    case FIELDTEXT:
                        // The text payload is copied the same way, under case 26, which
                        // getStringValueBytes2 does not read.
                        this.valueCase = 26;
                        this.value = valueField.value;
                        V1();
                        break;
                    case FIELDDATETIME:
                        // For example, an existing case 16 payload is combined with the incoming
                        // timestamp, while a case 21 payload here is replaced and the case becomes
                        // 16.
                        mergeDateTime(valueField.getTimestampValue());
                        break;
                    case DEPRECATEDFIELDNUMBERSET:
                        mergeNumberSet(valueField.getNumberSet());
                        break;
                    case DEPRECATEDFIELDSTRINGSET:
                        mergeStringSet(valueField.getStringSet());
                        break;
                    case DEPRECATEDFIELDBINARY:
                        setBinary(valueField.getBinary());
                        break;
                    case DEPRECATEDFIELDBYTE:
                        setByte(valueField.getByte());
                        break;
                    case FIELDSTRINGLIST:
                        mergeStringList(valueField.getStringList());
                        break;
                    case FIELDNUMBERLIST:
                        mergeNumberList(valueField.getNumberList());
                        break;
                    case FIELDUUID:
                        mergeUuid(valueField.getUuid());
                        break;
                    case FIELDATTRIBUTELISTWRAPPER:
                        mergeAttributeList(valueField.getAttributeList());
                        break;
                    case FIELDATTRIBUTEMAPLIST:
                        mergeAttributeMapList(valueField.getAttributeMapListValue());
                        break;
                    default:
                        break;
                }
                I1(valueField.c);
                V1();
                return this;
            }

            @Override
            public final Builder I1(ax unknownFieldSet) {
                return (Builder) super.b2_2(unknownFieldSet);
            }

            /**
             * Stores builder.e() directly in value when attributeListFieldBuilder is null, or
             * passes it to that object's m otherwise; valueCase becomes 24 either way, replacing
             * any earlier case.
             */
            public final Builder setAttributeListBuilder(AttributeListWrapper.Builder builder) {
                if (this.attributeListFieldBuilder == null) {
                    this.value = builder.e();
                    V1();
                } else {
                    this.attributeListFieldBuilder.m(builder.e());
                }
                this.valueCase = 24;
                return this;
            }

            @Override
            public final AttributeMapListWrapper getAttributeMapListValue() {
                if (this.attributeMapListFieldBuilder == null) {
                    if (this.valueCase == 25) {
                        return (AttributeMapListWrapper) this.value;
                    }
                    return AttributeMapListWrapper.getDefaultInstance();
                } else if (this.valueCase == 25) {
                    return this.attributeMapListFieldBuilder.p();
                } else {
                    return AttributeMapListWrapper.getDefaultInstance();
                }
            }

            /**
             * Rejects null before changing anything, so a failed call leaves the old case and
             * payload in place.
             */
            public final Builder setBinary(com.crittercism.pblf.h byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.valueCase = 18;
                this.value = byteString;
                V1();
                return this;
            }

            public final Builder clearBinary() {
                // Clears only when the binary case 18 is current; with, for example, a string
                // under case 10, the call does nothing.
                if (this.valueCase == 18) {
                    this.valueCase = 0;
                    this.value = null;
                    V1();
                }
                return this;
            }

            @Override
            public final Timestamp getTimestampValue() {
                if (this.timestampFieldBuilder == null) {
                    if (this.valueCase == 16) {
                        return (Timestamp) this.value;
                    }
                    return Timestamp.l1();
                } else if (this.valueCase == 16) {
                    return this.timestampFieldBuilder.p();
                } else {
                    return Timestamp.l1();
                }
            }

            /**
             * With no timestampFieldBuilder, an existing case 16 payload other than Timestamp.l1()
             * is combined with the argument through s1, H2 and k0; otherwise the argument replaces
             * value. The case becomes 16 at the end on every path.
             */
            public final Builder mergeDateTime(Timestamp timestamp) {
                if (this.timestampFieldBuilder == null) {
                    // This is a reference comparison with Timestamp.l1(), so only that exact
                    // object skips the combine step.
                    if (this.valueCase == 16 && this.value != Timestamp.l1()) {
                        this.value = Timestamp.s1((Timestamp) this.value).H2(timestamp).k0();
                    } else {
                        this.value = timestamp;
                    }
                    V1();
                } else {
                    if (this.valueCase == 16) {
                        this.timestampFieldBuilder.n(timestamp);
                    }
                    this.timestampFieldBuilder.m(timestamp);
                }
                this.valueCase = 16;
                return this;
            }

            public final Builder clearByte() {
                // Mirrors clearBinary for case 17.
                if (this.valueCase == 17) {
                    this.valueCase = 0;
                    this.value = null;
                    V1();
                }
                return this;
            }


            /**
             * When stringSetFieldBuilder is present, the argument goes to its m without the null
             * check below; otherwise null throws before any change. Case 19 is set last on both
             * paths.
             */
            public final Builder setStringSet(StringSetWrapper stringSetWrapper) {
                if (this.stringSetFieldBuilder != null) {
                    this.stringSetFieldBuilder.m(stringSetWrapper);
                } else if (stringSetWrapper == null) {
                    throw new NullPointerException();
                } else {
                    this.value = stringSetWrapper;
                    V1();
                }
                this.valueCase = 19;
                return this;
            }


            /**
             * Works like setAttributeListBuilder, but for case 19.
             */
            public final Builder setStringSetBuilder(StringSetWrapper.Builder builder) {
                if (this.stringSetFieldBuilder == null) {
                    this.value = builder.e();
                    V1();
                } else {
                    this.stringSetFieldBuilder.m(builder.e());
                }
                this.valueCase = 19;
                return this;
            }

            @Override
            public final NumberSetWrapperOrBuilder getNumberSetValueOrBuilder() {
                if (this.valueCase == 20 && this.numberSetFieldBuilder != null) {
                    return this.numberSetFieldBuilder.s();
                }
                if (this.valueCase == 20) {
                    return (NumberSetWrapper) this.value;
                }
                return NumberSetWrapper.getDefaultInstance();
            }

            /**
             * Same shape as setStringSet, for case 20.
             */
            public final Builder setNumberSet(NumberSetWrapper numberSetWrapper) {
                if (this.numberSetFieldBuilder != null) {
                    this.numberSetFieldBuilder.m(numberSetWrapper);
                } else if (numberSetWrapper == null) {
                    throw new NullPointerException();
                } else {
                    this.value = numberSetWrapper;
                    V1();
                }
                this.valueCase = 20;
                return this;
            }

            public final Builder setNumberSetBuilder(NumberSetWrapper.Builder builder) {
                if (this.numberSetFieldBuilder == null) {
                    this.value = builder.e();
                    V1();
                } else {
                    this.numberSetFieldBuilder.m(builder.e());
                }
                this.valueCase = 20;
                return this;
            }

            @Override
            public final boolean hasUUIDValue() {
                return this.valueCase == 23;
            }

            /**
             * Without uuidFieldBuilder, a case 23 payload other than the default instance is
             * rebuilt through newBuilder(existing).mergeFrom(argument).k0(); otherwise the
             * argument replaces value, for example dropping a case 21 string list. Case 23 is set
             * last.
             */
            public final Builder mergeUuid(UUIDWrapper uuidWrapper) {
                if (this.uuidFieldBuilder == null) {
                    if (this.valueCase == 23 && this.value != UUIDWrapper.getDefaultInstance()) {
                        this.value = UUIDWrapper.newBuilder((UUIDWrapper) this.value).mergeFrom(uuidWrapper).k0();
                    } else {
                        this.value = uuidWrapper;
                    }
                    V1();
                } else {
                    if (this.valueCase == 23) {
                        this.uuidFieldBuilder.n(uuidWrapper);
                    }
                    this.uuidFieldBuilder.m(uuidWrapper);
                }
                this.valueCase = 23;
                return this;
            }

            /**
             * Case 17 counterpart of setBinary; it also rejects null before changing anything.
             */
            public final Builder setByte(com.crittercism.pblf.h byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.valueCase = 17;
                this.value = byteString;
                V1();
                return this;
            }

            @Override
            public final NumberListWrapperOrBuilder getNumberListValueOrBuilder() {
                if (this.valueCase == 22 && this.numberListFieldBuilder != null) {
                    return this.numberListFieldBuilder.s();
                }
                if (this.valueCase == 22) {
                    return (NumberListWrapper) this.value;
                }
                return NumberListWrapper.getDefaultInstance();
            }

            /**
             * Case 22 merge, following the same steps as mergeUuid, with NumberListWrapper.
             */
            public final Builder mergeNumberList(NumberListWrapper numberListWrapper) {
                if (this.numberListFieldBuilder == null) {
                    if (this.valueCase == 22 && this.value != NumberListWrapper.getDefaultInstance()) {
                        this.value = NumberListWrapper.newBuilder((NumberListWrapper) this.value).mergeFrom(numberListWrapper).k0();
                    } else {
                        this.value = numberListWrapper;
                    }
                    V1();
                } else {
                    if (this.valueCase == 22) {
                        this.numberListFieldBuilder.n(numberListWrapper);
                    }
                    this.numberListFieldBuilder.m(numberListWrapper);
                }
                this.valueCase = 22;
                return this;
            }

            @Override
            public final StringListWrapperOrBuilder getStringListValueOrBuilder() {
                if (this.valueCase == 21 && this.stringListFieldBuilder != null) {
                    return this.stringListFieldBuilder.s();
                }
                if (this.valueCase == 21) {
                    return (StringListWrapper) this.value;
                }
                return StringListWrapper.getDefaultInstance();
            }

            /**
             * Case 21 merge, following mergeUuid's steps.
             */
            public final Builder mergeStringList(StringListWrapper stringListWrapper) {
                if (this.stringListFieldBuilder == null) {
                    if (this.valueCase == 21 && this.value != StringListWrapper.getDefaultInstance()) {
                        this.value = StringListWrapper.newBuilder((StringListWrapper) this.value).mergeFrom(stringListWrapper).k0();
                    } else {
                        this.value = stringListWrapper;
                    }
                    V1();
                } else {
                    if (this.valueCase == 21) {
                        this.stringListFieldBuilder.n(stringListWrapper);
                    }
                    this.stringListFieldBuilder.m(stringListWrapper);
                }
                this.valueCase = 21;
                return this;
            }

            @Override
            public final k.a_2.c_2 getTimestampValueOrBuilder() {
                if (this.valueCase == 16 && this.timestampFieldBuilder != null) {
                    return this.timestampFieldBuilder.s();
                }
                if (this.valueCase == 16) {
                    return (Timestamp) this.value;
                }
                return Timestamp.l1();
            }

            @Override
            public final UUIDWrapperOrBuilder getUuidValueOrBuilder() {
                if (this.valueCase == 23 && this.uuidFieldBuilder != null) {
                    return this.uuidFieldBuilder.s();
                }
                if (this.valueCase == 23) {
                    return (UUIDWrapper) this.value;
                }
                return UUIDWrapper.getDefaultInstance();
            }

            @Override
            public final AttributeListWrapperOrBuilder getAttributeListValueOrBuilder() {
                if (this.valueCase == 24 && this.attributeListFieldBuilder != null) {
                    return this.attributeListFieldBuilder.s();
                }
                if (this.valueCase == 24) {
                    return (AttributeListWrapper) this.value;
                }
                return AttributeListWrapper.getDefaultInstance();
            }
        }

    }

}
