/*
 * ValueField holds at most one of several typed values (text, integers, floating point, bool,
 * Timestamp, bytes or one of several wrapper messages) in a single Object field, with valueCase
 * recording which field number is active, in the style of a protobuf oneof. The stream constructor
 * reads tags from a CodedInputStream and sets valueCase and value, and writeTo emits only the
 * field whose number equals valueCase, followed by any unknown fields. Builder keeps its own
 * valueCase and value pair. For message cases it may also hold a per-case field builder, and
 * setters and clears go through that object when it exists. The wrapper interfaces declare the
 * read accessors for the repeated and paired values that ValueField can carry.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.util.List;

public final class EventMessage {
    /**
     * Descriptors and field accessor tables for the message types in this file;
     * Builder.getDescriptor returns valueFieldDescriptor.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor messageDescriptor1;
    private static final Descriptors.Descriptor messageDescriptor2;
    private static final u.FieldAccessorTable fieldAccessorTable1;
    private static final Descriptors.Descriptor messageDescriptor3;
    private static final u.FieldAccessorTable fieldAccessorTable2;
    private static final u.FieldAccessorTable fieldAccessorTable3;
    private static final Descriptors.Descriptor messageDescriptor4;
    private static final u.FieldAccessorTable fieldAccessorTable4;
    private static final Descriptors.Descriptor valueFieldDescriptor;
    private static final Descriptors.Descriptor messageDescriptor5;
    private static final u.FieldAccessorTable fieldAccessorTable5;
    private static final u.FieldAccessorTable fieldAccessorTable6;
    private static final u.FieldAccessorTable fieldAccessorTable7;
    private static final Descriptors.Descriptor messageDescriptor6;
    private static final u.FieldAccessorTable fieldAccessorTable8;
    private static final Descriptors.Descriptor messageDescriptor7;
    private static final u.FieldAccessorTable fieldAccessorTable9;
    private static final Descriptors.Descriptor messageDescriptor8;
    private static final u.FieldAccessorTable fieldAccessorTable10;
    private static final Descriptors.Descriptor messageDescriptor9;
    private static final Descriptors.Descriptor messageDescriptor10;

    /**
     * Read accessors for a repeated AttributeMap field: a count, indexed access, the whole list,
     * and OrBuilder views of the same entries.
     */
    public interface AttributeMapListWrapperOrBuilder extends MessageOrBuilder {
        int getAttributeMapCount();

        AttributeMap getAttributeMap(int index);

        List<AttributeMap> getAttributeMapList();

        AttributeMapOrBuilder getAttributeMapOrBuilder(int index);

        List<? extends AttributeMapOrBuilder> getAttributeMapOrBuilderList();
    }

    /**
     * Same shape as the AttributeMap wrapper, but over AttributeList entries.
     */
    public interface AttributeListWrapperOrBuilder extends MessageOrBuilder {
        int getAttributeListCount();

        AttributeList getAttributeList(int index);

        List<AttributeList> getAttributeListList();

        AttributeListOrBuilder getAttributeListOrBuilder(int index);

        List<? extends AttributeListOrBuilder> getAttributeListOrBuilderList();
    }

    /**
     * Repeated 64-bit numbers exposed as a count, an indexed primitive getter and a boxed
     * List<Long>.
     */
    public interface NumberSetWrapperOrBuilder extends MessageOrBuilder {
        int getNumberCount();

        long getNumber(int index);

        List<Long> getNumberList();
    }

    /**
     * Repeated text, where getStringBytes gives the byte form of the same entry that getString
     * returns as a String.
     */
    public interface StringSetWrapperOrBuilder extends MessageOrBuilder {
        ByteString getStringBytes(int index);

        int getStringCount();

        String getString(int index);

        List<String> getStringList();
    }

    /**
     * A UUID stored as two 64-bit halves, read through separate getters.
     */
    public interface UUIDWrapperOrBuilder extends MessageOrBuilder {
        long getLeastSignificantBits();

        long getMostSignificantBits();
    }

    /**
     * Same accessors as NumberSetWrapperOrBuilder; the two differ only in the message type that
     * implements them.
     */
    public interface NumberListWrapperOrBuilder extends MessageOrBuilder {
        int getNumberCount();

        long getNumber(int index);

        List<Long> getNumberList();
    }

    /**
     * Same accessors as StringSetWrapperOrBuilder, for the list-shaped string value.
     */
    public interface StringListWrapperOrBuilder extends MessageOrBuilder {
        ByteString getStringBytes(int index);

        int getStringCount();

        String getString(int index);

        List<String> getStringList();
    }

    /**
     * Oneof-style message where valueCase holds the active field number (10 to 26) or 0 for none.
     * The object in value matches that case: for example, an Integer for 11, a ByteString for 17
     * and 18, and a wrapper message for 19 to 25.
     */
    public static final class ValueField extends u implements ValueFieldOrBuilder {
        /**
         * Field numbers double as valueCase values; for example, FIELD_STRING_NUMBER 10 is the
         * case that writeTo checks before passing value to writeString.
         */
        public static final int FIELD_STRING_NUMBER = 10;
        /**
         * Object for the active case. Its runtime type must match valueCase, or the casts in
         * writeTo and the getters throw ClassCastException.
         */
        private Object value;
        public static final int FIELD_INTEGER_NUMBER = 11;
        public static final int FIELD_LONG_NUMBER = 12;
        public static final int FLOAT_VALUE_FIELD_NUMBER = 13;
        public static final int DOUBLE_VALUE_FIELD_NUMBER = 14;
        public static final int BOOL_VALUE_FIELD_NUMBER = 15;
        public static final int TIMESTAMP_VALUE_FIELD_NUMBER = 16;
        public static final int BYTES_VALUE_FIELD_NUMBER = 18;

        public static final int NUMBER_SET_VALUE_FIELD_NUMBER = 20;

        public static final int STRING_LIST_VALUE_FIELD_NUMBER = 21;

        public static final int NUMBER_LIST_VALUE_FIELD_NUMBER = 22;

        public static final int ATTRIBUTE_MAP_LIST_VALUE_FIELD_NUMBER = 25;
        /**
         * Shared empty instance built by the no-argument constructor, so its valueCase is 0.
         */
        private static final ValueField DEFAULT_INSTANCE = new ValueField();
        /**
         * Anonymous parser whose d method runs the stream constructor, so each parse produces a
         * new ValueField.
         */
        private static final t.b<ValueField> PARSER = new com.crittercism.pblf.d_2() {
            @Override
            public final Object d(com.crittercism.protobuf.CodedInputStream input, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                return new ValueField(input, registry);
            }
        };
        /**
         * 0 means no case is set. Every reader compares against one specific number, so 0 always
         * falls through to the default result.
         */
        private int valueCase = 0;
        private byte memoizedIsInitialized = -1;

        /**
         * Each if tests a different case number, so at most one value field is written per call.
         * For case 10, value may be a String or a ByteString and is passed to writeString as it
         * is.
         */
        @Override
        public final void writeTo(com.crittercism.protobuf.CodedOutputStream output)
                throws IOException {
            if (this.valueCase == 10) {
                writeString(output, 10, this.value);
            }
            if (this.valueCase == 11) {
                output.G(11,
                        (Integer) this.value);
            }
            if (this.valueCase == 12) {
                output.n(12,
                        (Long) this.value);
            }
            if (this.valueCase == 13) {
                // The float is written as its raw IEEE bits through writeFixed32, which matches
                // the fixed32 wire type of tag 109 (13 << 3 | 5) that the parser reads back with
                // readFloat.
                output.writeFixed32(13,
                        Float.floatToRawIntBits(
                                (Float) this.value));
            }
            if (this.valueCase == 14) {
                output.writeDouble(14,
                        (Double) this.value);
            }
            if (this.valueCase == 15) {
                output.writeBool(15,
                        (Boolean) this.value);
            }
            if (this.valueCase == 16) {
                output.writeMessage(16,
                        (Timestamp) this.value);
            }
            // Cases 17 and 18 both hold a ByteString, and each is written under its own field
            // number.
            if (this.valueCase == 17) {
                output.writeBytes(17,
                        (com.crittercism.protobuf.ByteString) this.value);
            }
            if (this.valueCase == 18) {
                output.writeBytes(18,
                        (com.crittercism.protobuf.ByteString) this.value);
            }
            if (this.valueCase == 19) {
                output.writeMessage(19,
                        (StringSetWrapper) this.value);
            }
            if (this.valueCase == 20) {
                output.writeMessage(20,
                        (NumberSetWrapper) this.value);
            }
            if (this.valueCase == 21) {
                output.writeMessage(21,
                        (StringListWrapper) this.value);
            }
            if (this.valueCase == 22) {
                output.writeMessage(22,
                        (NumberListWrapper) this.value);
            }
            if (this.valueCase == 23) {
                output.writeMessage(23,
                        (UUIDWrapper) this.value);
            }
            if (this.valueCase == 24) {
                output.writeMessage(24,
                        (AttributeListWrapper) this.value);
            }
            if (this.valueCase == 25) {
                output.writeMessage(25,
                        (AttributeMapListWrapper) this.value);
            }
            if (this.valueCase == 26) {
                writeString(output, 26, this.value);
            }
            // Unknown fields gathered while parsing are written last, so a parse-then-write round
            // trip keeps fields that this class does not recognise.
            unknownFields.writeTo(output);
        }

        /**
         * For case 10, a String value is encoded to UTF-8 once and the ByteString replaces it in
         * value, so later calls return the cached object. For any other case, the default literal
         * is encoded and returned without being cached.
         */
        @Override
        public final com.crittercism.protobuf.ByteString getStringValueBytes() {
            Object ref = "";
            if (this.valueCase == 10) {
                ref = this.value;
            }
            if (ref instanceof String) {
                com.crittercism.protobuf.ByteString b =
                        com.crittercism.protobuf.ByteString.copyFromUtf8((String) ref);
                if (this.valueCase == 10) {
                    this.value = b;
                }
                return b;
            } else {
                return (com.crittercism.protobuf.ByteString) ref;
            }
        }

        /**
         * Returns the shared default instance, never null, when case 25 is not active.
         */
        @Override
        public final AttributeMapListWrapper getAttributeMapListValue() {
            if (this.valueCase == 25) {
                return (AttributeMapListWrapper) this.value;
            }
            return AttributeMapListWrapper.getDefaultInstance();
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The byte parameter is ignored; it only selects this overload, which forwards to the
         * builder constructor.
         */
        ValueField(u.Builder<?> paramBuilder, byte paramByte) {
            this(paramBuilder);
        }

        /**
         * Returns toBuilder() under the superclass's declared return type.
         */
        @Override
        public final ag.a_2 b0_2() {
            return toBuilder();
        }

        /**
         * Returns the default instance under the superclass's declared return type.
         */
        @Override
        public final ag x0_2() {
            return getDefaultInstanceForType();
        }

        /**
         * Takes its state from the given builder through the superclass constructor.
         */
        private ValueField(u.Builder<?> builder) {
            super(builder);
        }

        /**
         * Creates an empty message whose valueCase stays 0.
         */
        private ValueField() {
        }

        // Reads the oneof value from the wire; unrecognised tags go to the unknown field set.
        private ValueField(com.crittercism.protobuf.CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            // Starts from the empty state, so no case is set before the first tag is read.
            this();
            // Calling getClass() on the registry throws NullPointerException for a null registry
            // before any input is read.
            registry.getClass();
            // Unknown fields are collected here and assigned in finally, so they are kept even
            // when parsing fails partway.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by 3, ORed with the wire type;
                    // readTag gives 0 at end of input, and case 0 uses that to stop the loop.
                    int tag = input.readTag();
                    Timestamp.Builder timestampField;
                    StringSetWrapper.Builder field;
                    NumberSetWrapper.Builder field1;
                    StringListWrapper.Builder field2;
                    NumberListWrapper.Builder field3;
                    UUIDWrapper.Builder field4;
                    AttributeMapListWrapper.Builder field5;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 82 = 10 << 3 | 2, a length-delimited field for case 10; the text read is
                        // stored as a String.
                        case 82: {
                            String s = input.A();
                            this.valueCase = 10;
                            this.value = s;
                            break;
                        }
                        // 88 = 11 << 3 | 0 (varint) for case 11; the 96 below is 12 << 3 | 0 for
                        // case 12. A later occurrence simply overwrites the earlier value.
                        case 88:
                            this.valueCase = 11;
                            this.value = input.v();
                            break;
                        case 96:
                            this.valueCase = 12;
                            this.value = input.u();
                            break;
                        // 109 = 13 << 3 | 5 (fixed32) carries the float, and 113 = 14 << 3 | 1
                        // (fixed64) carries the double.
                        case 109:
                            this.valueCase = 13;
                            this.value = input.readFloat();
                            break;
                        case 113:
                            this.valueCase = 14;
                            this.value = input.readDouble();
                            break;

                        // 120 = 15 << 3 | 0, the bool case read as a varint.
                        case 120:
                            this.valueCase = 15;
                            this.value = input.readBool();
                            break;

                        // 130 = 16 << 3 | 2. If a Timestamp is already the active case, the new
                        // one is merged into it through toBuilder, mergeFrom and buildPartial, so
                        // a repeated tag combines fields instead of replacing them. Any other
                        // active case is overwritten.
                        case 130:
                            timestampField = null;
                            if (this.valueCase == 16)
                                timestampField = ((Timestamp) this.value)
                                        .toBuilder();
                            // The old value is captured into the builder before value is
                            // overwritten. Swapping these steps would merge the new message with
                            // itself.
                            this.value = input.readMessage(Timestamp.parser(), registry);
                            if (timestampField != null) {
                                timestampField.mergeFrom((Timestamp) this.value);
                                this.value = timestampField.buildPartial();
                            }
                            // valueCase is set only after a successful read; if readMessage
                            // throws, neither value nor valueCase has changed.
                            this.valueCase = 16;
                            break;

                        // 138 = 17 << 3 | 2 and 146 = 18 << 3 | 2. Both bytes cases replace any
                        // prior value outright, with no merge.
                        case 138:
                            this.valueCase = 17;
                            this.value = input.readBytes();
                            break;

                        case 146:
                            this.valueCase = 18;
                            this.value = input.readBytes();
                            break;

                        // Tags 154 to 202 rise in steps of 8 for fields 19 to 25, all
                        // length-delimited. Each follows the same merge-if-already-active pattern
                        // as the Timestamp case.
                        case 154:
                            field = null;
                            if (this.valueCase == 19)
                                field = ((StringSetWrapper) this.value)
                                        .toBuilder();
                            this.value = input.readMessage(StringSetWrapper.parser(), registry);
                            if (field != null) {
                                field.mergeFrom((StringSetWrapper) this.value);
                                this.value = field.buildPartial();
                            }
                            this.valueCase = 19;
                            break;

                        case 162:
                            field1 = null;
                            if (this.valueCase == 20)
                                field1 = ((NumberSetWrapper) this.value)
                                        .toBuilder();
                            this.value = input.readMessage(NumberSetWrapper.parser(), registry);
                            if (field1 != null) {
                                field1.mergeFrom((NumberSetWrapper) this.value);
                                this.value = field1.buildPartial();
                            }
                            this.valueCase = 20;
                            break;

                        case 170:
                            field2 = null;
                            if (this.valueCase == 21)
                                field2 = ((StringListWrapper) this.value)
                                        .toBuilder();
                            this.value = input.readMessage(StringListWrapper.parser(), registry);
                            if (field2 != null) {
                                field2.mergeFrom((StringListWrapper) this.value);
                                this.value = field2.buildPartial();
                            }
                            this.valueCase = 21;
                            break;

                        case 178:
                            field3 = null;
                            if (this.valueCase == 22)
                                field3 = ((NumberListWrapper) this.value)
                                        .toBuilder();
                            this.value = input.readMessage(NumberListWrapper.parser(), registry);
                            if (field3 != null) {
                                field3.mergeFrom((NumberListWrapper) this.value);
                                this.value = field3.buildPartial();
                            }
                            this.valueCase = 22;
                            break;


                        // 186 = 23 << 3 | 2, the UUIDWrapper case; two UUID messages in a row are
                        // merged half by half through the builder.
                        case 186:
                            field4 = null;
                            if (this.valueCase == 23)
                                field4 = ((UUIDWrapper) this.value)
                                        .toBuilder();
                            this.value = input.readMessage(UUIDWrapper.parser(), registry);
                            if (field4 != null) {
                                field4.mergeFrom((UUIDWrapper) this.value);
                                this.value = field4.buildPartial();
                            }
                            this.valueCase = 23;
                            break;

                        // 194 = 24 << 3 | 2, the AttributeListWrapper case.
                        case 194:
                            AttributeListWrapper.Builder field6 = null;
                            if (this.valueCase == 24) {
                                field6 = ((AttributeListWrapper) this.value)
                                        .toBuilder();
                            }
                            this.value = input.readMessage(AttributeListWrapper.parser(), registry);
                            if (field6 != null) {
                                field6.mergeFrom((AttributeListWrapper) this.value);
                                this.value = field6.buildPartial();
                            }
                            this.valueCase = 24;
                            break;
                        // 202 = 25 << 3 | 2, the AttributeMapListWrapper case.
                        case 202:
                            field5 = null;
                            if (this.valueCase == 25) {
                                field5 = ((AttributeMapListWrapper) this.value).toBuilder();
                            }

                            this.value = input.readMessage(AttributeMapListWrapper.parser(), registry);
                            if (field5 != null) {
                                field5.mergeFrom((AttributeMapListWrapper) this.value);
                                this.value = field5.buildPartial();
                            }

                            this.valueCase = 25;
                            break;
                        // 210 = 26 << 3 | 2. As with case 10, the text is stored as a String, but
                        // under case 26.
                        case 210: {
                            String s = input.A();
                            this.valueCase = 26;
                            this.value = s;
                            break;
                        }
                        // Any other tag goes to U0 along with the unknown-field builder, including
                        // a known field number with an unexpected wire type, such as 80 (field 10
                        // as a varint). A false result ends the loop.
                        default:
                            if (!U0(input, unknownFields, registry, tag)) {
                                done = true;
                                break;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is attached to the exception, so callers can see what
                // was read before the error.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // Other I/O errors are wrapped, so callers see one exception type, which also
                // carries the partial message.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                invalidProtocolBufferException.unfinishedMessage = this;
                throw invalidProtocolBufferException;
            } finally {
                // Runs on success and on failure alike, so fields skipped before an error are
                // still recorded.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart with its own valueCase and value. While a message case's field
         * builder is null, that message lives in value; otherwise setters and clears pass through
         * the field builder.
         */
        public static final class Builder extends u.Builder
                implements ValueFieldOrBuilder {
            /**
             * Same numbering as ValueField.valueCase, with 0 meaning unset.
             */
            private int valueCase = 0;
            private Object value;

            /**
             * One optional field builder per message case. Each is tested for null before use, and
             * when null the plain value field is used instead.
             */
            private aq<
                    Timestamp, Timestamp.Builder, k.a_2.c_2> timestampFieldBuilder;

            private aq<
                    StringSetWrapper, StringSetWrapper.Builder, StringSetWrapperOrBuilder> stringSetFieldBuilder;

            private aq<
                    NumberSetWrapper, NumberSetWrapper.Builder, NumberSetWrapperOrBuilder> numberSetFieldBuilder;

            private aq<
                    StringListWrapper, StringListWrapper.Builder, StringListWrapperOrBuilder> stringListFieldBuilder;

            private aq<
                    NumberListWrapper, NumberListWrapper.Builder, NumberListWrapperOrBuilder> numberListFieldBuilder;

            private aq<
                    UUIDWrapper, UUIDWrapper.Builder, UUIDWrapperOrBuilder> uuidFieldBuilder;

            private aq<
                    AttributeListWrapper, AttributeListWrapper.Builder, AttributeListWrapperOrBuilder> attributeListFieldBuilder;

            private aq<
                    AttributeMapListWrapper, AttributeMapListWrapper.Builder, AttributeMapListWrapperOrBuilder> attributeMapListFieldBuilder;

            /**
             * Checks case 24, the AttributeListWrapper case that setAttribute and clearAttribute
             * manage.
             */
            @Override
            public final boolean hasAttribute() {
                return valueCase == 24;
            }

            /**
             * Without a field builder, this only resets an active case 20 and calls onChanged.
             * With a field builder, it resets case 20 if active and always calls t() on it. Other
             * cases are untouched: for example, clearing while case 15 holds true keeps the bool.
             */
            public final Builder clearNumberSet() {
                if (numberSetFieldBuilder == null) {
                    if (valueCase == 20) {
                        valueCase = 0;
                        value = null;
                        onChanged();
                    }
                } else {
                    if (valueCase == 20) {
                        valueCase = 0;
                        value = null;
                    }
                    numberSetFieldBuilder.t();
                }
                return this;
            }

            /**
             * The null check applies only when no field builder exists; otherwise the value is
             * handed to m. In both paths valueCase becomes 24, dropping whatever case was active
             * before.
             */
            public final Builder setAttribute(AttributeListWrapper value) {
                if (attributeListFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.value = value;
                    onChanged();
                } else {
                    attributeListFieldBuilder.m(value);
                }
                valueCase = 24;
                return this;
            }

            /**
             * Maps the raw case number to the FieldTypeCase enum through forNumber.
             */
            @Override
            public final FieldTypeCase getFieldTypeCase()
            {
                return FieldTypeCase.forNumber(this.valueCase);
            }

            /**
             * Same clearing pattern as clearNumberSet, applied to case 19 and
             * stringSetFieldBuilder.
             */
            public final Builder clearStringSet() {
                if (stringSetFieldBuilder == null) {
                    if (valueCase == 19) {
                        valueCase = 0;
                        value = null;
                        onChanged();
                    }
                } else {
                    if (valueCase == 19) {
                        valueCase = 0;
                        value = null;
                    }
                    stringSetFieldBuilder.t();
                }
                return this;
            }

            /**
             * Stores the result of builder.build() rather than the builder itself. A null builder
             * throws NullPointerException at the build call, before valueCase changes.
             */
            public final Builder setAttributeMapList(AttributeMapListWrapper.Builder builder) {
                if (attributeMapListFieldBuilder == null) {
                    value = builder.build();
                    onChanged();
                } else {
                    attributeMapListFieldBuilder.m(builder.build());
                }
                valueCase = 25;
                return this;
            }

            /**
             * True only for case 25, which both setAttributeMapList overloads select.
             */
            @Override
            public final boolean hasAttributeMapList() {
                return valueCase == 25;
            }

            /**
             * The byte parameter is unused; this delegates to the no-argument constructor.
             */
            Builder(byte unused) {
                this();
            }

            /**
             * Returns the static valueFieldDescriptor, which is shared by every builder.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return EventMessage.valueFieldDescriptor;
            }

            /**
             * Delegates to the superclass and narrows the return type, so calls can chain on
             * Builder.
             */
            @Override
            public final Builder Q1_2(Descriptors.f field) {
                return (Builder) super.Q1_2(field);
            }

            /**
             * Same flow as setAttribute, but for case 25. A null message throws only on the path
             * without a field builder.
             */
            public final Builder setAttributeMapList(AttributeMapListWrapper value) {
                if (attributeMapListFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.value = value;
                    onChanged();
                } else {
                    attributeMapListFieldBuilder.m(value);
                }
                valueCase = 25;
                return this;
            }


            /**
             * Same clearing pattern as clearNumberSet, applied to case 24 and
             * attributeListFieldBuilder.
             */
            public final Builder clearAttribute() {
                if (attributeListFieldBuilder == null) {
                    if (valueCase == 24) {
                        valueCase = 0;
                        value = null;
                        onChanged();
                    }
                } else {
                    if (valueCase == 24) {
                        valueCase = 0;
                        value = null;
                    }
                    attributeListFieldBuilder.t();
                }
                return this;
            }

            /**
             * Boxes the flag and switches to case 15 unconditionally, dropping any message or text
             * held before. onChanged runs on every call, even when the same value is set again.
             */
            public final Builder setBoolValue(boolean boolValue) {
                this.valueCase = 15;
                this.value = Boolean.valueOf(boolValue);
                onChanged();
                return this;
            }

            /**
             * Acts only when case 15 is active; for example, after setIntValue(3), this call
             * leaves case 11 and its value unchanged.
             */
            public final Builder clearBoolValue() {
                if (this.valueCase == 15) {
                    this.valueCase = 0;
                    this.value = null;
                    onChanged();
                }
                return this;
            }

            /**
             * Builds the given Timestamp builder once and stores the result, either directly or
             * through timestampFieldBuilder.m. Case 16 is then set in both paths.
             */
            public final Builder setTimestamp(Timestamp.Builder paramBuilder) {
                if (this.timestampFieldBuilder == null) {
                    this.value = paramBuilder.build();
                    onChanged();
                } else {
                    this.timestampFieldBuilder.m(
                            paramBuilder.build());
                }
                this.valueCase = 16;
                return this;
            }

            /**
             * Rejects null only when timestampFieldBuilder is null; otherwise the Timestamp goes
             * to m, and case 16 is set afterwards.
             */
            public final Builder setTimestamp(Timestamp paramTimestamp) {
                if (this.timestampFieldBuilder == null) {
                    if (paramTimestamp == null) {
                        throw new NullPointerException();
                    }
                    this.value = paramTimestamp;
                    onChanged();
                } else {
                    this.timestampFieldBuilder.m(paramTimestamp);
                }
                this.valueCase = 16;
                return this;
            }

            /**
             * True only for case 19, the StringSetWrapper case.
             */
            @Override
            public final boolean hasStringSet() {
                return valueCase == 19;
            }

            /**
             * Same clearing pattern as clearNumberSet, applied to case 25 and
             * attributeMapListFieldBuilder.
             */
            public final Builder clearAttributeMapList() {
                if (this.attributeMapListFieldBuilder == null) {
                    if (this.valueCase == 25) {
                        this.valueCase = 0;
                        this.value = null;
                        onChanged();
                    }
                } else {
                    if (this.valueCase == 25) {
                        this.valueCase = 0;
                        this.value = null;
                    }
                    this.attributeMapListFieldBuilder.t();
                }
                return this;
            }

            /**
             * Returns the stored ByteString only when case 17 is active, otherwise
             * ByteString.EMPTY, so the result is never null.
             */
            @Override
            public final com.crittercism.protobuf.ByteString getBytesValue() {
                if (this.valueCase == 17) {
                    return (com.crittercism.protobuf.ByteString) this.value;
                }
                return com.crittercism.protobuf.ByteString.EMPTY;
            }

            /**
             * Same clearing pattern as clearNumberSet, applied to case 16 and
             * timestampFieldBuilder.
             */
            public final Builder clearTimestamp() {
                if (this.timestampFieldBuilder == null) {
                    if (this.valueCase == 16) {
                        this.valueCase = 0;
                        this.value = null;
                        onChanged();
                    }
                } else {
                    if (this.valueCase == 16) {
                        this.valueCase = 0;
                        this.value = null;
                    }
                    this.timestampFieldBuilder.t();
                }
                return this;
            }

            /**
             * Boxes the double and makes case 14 active, replacing any previous case.
             */
            public final Builder setDoubleValue(double value) {
                this.valueCase = 14;
                this.value = Double.valueOf(value);
                onChanged();
                return this;
            }

            /**
             * Resets only an active case 14; other cases are left unchanged.
             */
            public final Builder clearDoubleValue() {
                if (this.valueCase == 14) {
                    this.valueCase = 0;
                    this.value = null;
                    onChanged();
                }
                return this;
            }

            /**
             * Boxes the float and makes case 13 active, which writeTo later writes as fixed32 raw
             * bits.
             */
            public final Builder setFloatValue(float value) {
                this.valueCase = 13;
                this.value = Float.valueOf(value);
                onChanged();
                return this;
            }

            /**
             * True only for case 16, the Timestamp case.
             */
            @Override
            public final boolean hasTimestamp() {
                return this.valueCase == 16;
            }

            /**
             * Resets only an active case 13.
             */
            public final Builder clearFloatValue() {
                if (this.valueCase == 13) {
                    this.valueCase = 0;
                    this.value = null;
                    onChanged();
                }
                return this;
            }

            /**
             * Boxes the int and makes case 11 active, replacing any previous case.
             */
            public final Builder setIntValue(int value) {
                this.valueCase = 11;
                this.value = Integer.valueOf(value);
                onChanged();
                return this;
            }

            /**
             * The reverse of the caching in getStringValueBytes. When case 10 holds a ByteString,
             * it is decoded as UTF-8 and the String replaces it in value, so the next call returns
             * the String directly. Any other case returns the default literal.
             */
            @Override
            public final String getStringValue() {
                String str = "";
                Object object = str;
                if (valueCase == 10) {
                    object = this.value;
                }
                if (!(object instanceof String)) {
                    str = ((com.crittercism.protobuf.ByteString) object).toStringUtf8();
                    if (valueCase == 10) {
                        value = str;
                    }
                    return str;
                }
                return (String) object;
            }

            /**
             * J1 forwards to mergeUnknownFields under the interface's declared return type.
             */
            @Override
            public final com.crittercism.pblf.b.a_2 J1(UnknownFieldSet unknownFields)
            {
                return mergeUnknownFields(unknownFields);
            }

            /**
             * Resets only an active case 11.
             */
            public final Builder clearIntValue() {
                if (this.valueCase == 11) {
                    this.valueCase = 0;
                    this.value = null;
                    onChanged();
                }
                return this;
            }

            /**
             * Boxes the long and makes case 12 active, replacing any previous case.
             */
            public final Builder setLongValue(long value) {
                this.valueCase = 12;
                this.value = Long.valueOf(value);
                onChanged();
                return this;
            }

            /**
             * Returns 0.0 unless case 14 is active; for example, after setIntValue(5) this still
             * gives 0.0, not 5.0.
             */
            @Override
            public final double getDoubleValue() {
                double d = 0.0D;
                double d2 = d;
                if (this.valueCase == 14) {
                    d2 = ((Double) this.value).doubleValue();
                }
                return d2;
            }

            /**
             * Resets only an active case 12.
             */
            public final Builder clearLongValue() {
                if (this.valueCase == 12) {
                    this.valueCase = 0;
                    this.value = null;
                    onChanged();
                }
                return this;
            }

            /**
             * Same clearing pattern as clearNumberSet, applied to case 22 and
             * numberListFieldBuilder.
             */
            public final Builder clearNumberList() {
                if (this.numberListFieldBuilder == null) {
                    if (this.valueCase == 22) {
                        this.valueCase = 0;
                        this.value = null;
                        onChanged();
                    }
                } else {
                    if (this.valueCase == 22) {
                        this.valueCase = 0;
                        this.value = null;
                    }
                    this.numberListFieldBuilder.t();
                }
                return this;
            }

            /**
             * Stores the result of paramBuilder.build(); a null builder throws
             * NullPointerException at the build call, before valueCase is set.
             */
            public final Builder setNumberList(NumberListWrapper.Builder paramBuilder) {
                if (this.numberListFieldBuilder == null) {
                    this.value = paramBuilder.build();
                    onChanged();
                } else {
                    this.numberListFieldBuilder.m(
                            paramBuilder.build());
                }
                this.valueCase = 22;
                return this;
            }

            /**
             * When case 19 is active and a field builder exists, returns that builder's s()
             * result. Otherwise it returns the stored StringSetWrapper for case 19, or the default
             * instance for any other case.
             */
            @Override
            public final StringSetWrapperOrBuilder getStringSet() {
                aq<StringSetWrapper, StringSetWrapper.Builder, StringSetWrapperOrBuilder> singleFieldBuilder;
                if (this.valueCase == 19) {
                    singleFieldBuilder = this.stringSetFieldBuilder;
                    if (singleFieldBuilder != null) {
                        return singleFieldBuilder.s();
                    }
                }
                return (this.valueCase == 19) ? (StringSetWrapper) this.value : StringSetWrapper.getDefaultInstance();
            }

            /**
             * Clears only case 10; text held under case 26 is not affected.
             */
            public final Builder clearStringValue() {
                if (this.valueCase == 10) {
                    this.valueCase = 0;
                    this.value = null;
                    onChanged();
                }
                return this;
            }

            /**
             * Rejects null only when numberListFieldBuilder is null, then sets case 22 in both
             * paths.
             */
            public final Builder setNumberList(NumberListWrapper paramNumberListWrapper) {
                if (this.numberListFieldBuilder == null) {
                    if (paramNumberListWrapper == null) {
                        throw new NullPointerException();
                    }
                    this.value = paramNumberListWrapper;
                    onChanged();
                } else {
                    this.numberListFieldBuilder.m(paramNumberListWrapper);
                }
                this.valueCase = 22;
                return this;
            }

            /**
             * Ei and N0_2 both forward to mergeFrom with the same stream and registry, differing
             * only in their declared return types.
             */
            @Override
            public final ag.a_2 Ei(com.crittercism.protobuf.CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws IOException {
                return mergeFrom(paramCodedInputStream, paramExtensionRegistryLite);
            }

            @Override
            public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.protobuf.CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws IOException {
                return mergeFrom(paramCodedInputStream, paramExtensionRegistryLite);
            }
        }
    }
}
