/*
 * Defines a protocol buffer message, EntityExtension, whose single enum field `operation` is
 * stored as a raw int and read back either as an OperationType constant or as its number. Messages
 * arrive through the shared PARSER, which runs a tag-by-tag stream constructor, or through the
 * nested Builder, whose buildPartial copies the builder's field into a new instance. Serialization
 * goes through getSerializedSize and writeTo, which both skip the field when it equals
 * UNKNOWN_OPERATION's number and then append any unknown fields kept from parsing. Hash code,
 * serialized size and initialization state are each computed once per immutable instance and
 * cached.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder for the descriptors and field accessor tables; of these, only the entityExtension
 * pair is read by the code here.
 */
public final class EventMessage {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor messageDescriptor0;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessorTable0;
    private static final Descriptors.Descriptor messageDescriptor1;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessorTable1;
    private static final Descriptors.Descriptor messageDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessorTable2;
    private static final Descriptors.Descriptor messageDescriptor4;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessorTable4;
    private static final Descriptors.Descriptor messageDescriptor5;
    private static final Descriptors.Descriptor messageDescriptor7;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessorTable8;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessorTable9;
    private static final Descriptors.Descriptor messageDescriptor11;
    /**
     * Read by EntityExtension and its Builder for getDescriptor and getDescriptorForType, and
     * bound to both classes through ensureFieldAccessorsInitialized in
     * internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor entityExtensionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable entityExtensionFieldAccessorTable;

    /**
     * Immutable message; every change goes through Builder, and instances come from parsing, from
     * Builder.build/buildPartial, or from DEFAULT_INSTANCE.
     */
    public static final class EntityExtension
            extends GeneratedMessageV3
            implements EntityExtensionOrBuilder {
        /**
         * Holds operation 0 and no unknown fields; toBuilder and Builder.mergeFrom compare against
         * it by identity to skip work.
         */
        private static final EntityExtension DEFAULT_INSTANCE = new EntityExtension();
        /**
         * Every static parseFrom and parseDelimitedFrom overload funnels into this parser, which
         * builds each message through the private stream constructor; the trailing byte argument
         * only picks that overload.
         */
        private static final Parser<EntityExtension> PARSER =
                new AbstractParser<EntityExtension>() {
                    @Override
                    public final EntityExtension parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new EntityExtension(input, extensionRegistry, (byte) 0);
                    }
                };
        public static final int OPERATION_FIELD_NUMBER = 1;
        /**
         * Raw wire number, kept as read even when it matches no OperationType constant, so it
         * round-trips unchanged.
         */
        private int operation_;
        /**
         * Tri-state cache: -1 not yet computed, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        private EntityExtension() {
            operation_ = 0;
        }

        /* synthetic */ EntityExtension(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte b)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferException; the InputStream and
         * CodedInputStream overloads below go through parseWithIOException and may throw plain
         * IOException instead.
         */
        public static EntityExtension parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (EntityExtension) ((PARSER.parseFrom(data)));
        }

        public static EntityExtension parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (EntityExtension) ((PARSER.parseFrom(data, extensionRegistry)));
        }

        public static EntityExtension parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (EntityExtension) GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can share one
         * stream; at a clean end of stream the library returns null rather than throwing.
         */
        public static EntityExtension parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * Reads fields until the input ends; tags other than field 1 are kept in the unknown field
         * set rather than dropped.
         */
        private EntityExtension(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails fast with NullPointerException when no registry is passed.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag of 0 means the input has no more bytes.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8; the enum
                        // number is stored without checking it against OperationType.
                        this.operation_ = input.readEnum();
                    } else {
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets callers such as Builder.mergeFrom still
                // merge what was read before the error.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e2) {
                // Other I/O failures are wrapped so the parser reports a single exception type,
                // still carrying the partial message.
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e2);
                exception.unfinishedMessage = this;
                throw exception;
            } finally {
                // Runs even on failure so the unfinished message attached above has a built
                // unknown field set.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EventMessage.entityExtensionDescriptor;
        }

        public static EntityExtension getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EntityExtension> parser() {
            return PARSER;
        }

        public static EntityExtension parseFrom(InputStream input)
                throws IOException {
            return (EntityExtension) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return EventMessage.entityExtensionFieldAccessorTable.ensureFieldAccessorsInitialized(
                    EntityExtension.class, Builder.class);
        }

        @Override
        public final int getOperationTypeValue() {
            // Raw number, including values OperationType does not define, such as 99.
            return this.operation_;
        }

        @Override
        public final boolean isInitialized() {
            // Because the only field is an enum, every instance counts as initialized; the first
            // call stores 1 and later calls return it directly.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent, (byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EntityExtension)) {
                // Objects of other types fall back to the superclass comparison instead of
                // returning false outright.
                return super.equals(obj);
            }
            EntityExtension other = (EntityExtension) obj;
            // Two messages are equal only when both the raw operation number and the preserved
            // unknown fields match.
            return this.operation_ == other.operation_
                    && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final int hashCode() {
            // 0 is the "not computed" marker, so a hash that truly comes out as 0 is recomputed on
            // each call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Mixes descriptor, field number 1 and the value; for operation 2 the value's share
            // before the final multiply is 2, which adds 2 * 29 = 58 to the result before the
            // unknown-field hash is added.
            return this.memoizedHashCode = ((((getDescriptor().hashCode() + 779) * 37
                    + 1) * 53 + this.operation_) * 29
                    + this.unknownFields.hashCode());
        }

        @Override
        public final Builder toBuilder() {
            // The default instance has nothing to merge, so it gets an empty builder directly.
            if (this == DEFAULT_INSTANCE) {
                return new Builder((byte) 0);
            }
            return new Builder((byte) 0).mergeFrom(this);
        }

        @Override
        public final OperationType getOperationType() {
            // valueOf returns null for numbers OperationType does not define, and those are
            // reported as UNRECOGNIZED while getOperationTypeValue still gives the raw number.
            OperationType result = OperationType.valueOf(this.operation_);
            return result == null ? OperationType.UNRECOGNIZED : result;
        }

        public static Builder newBuilder(EntityExtension prototype) {
            // Starts from an empty builder and copies the prototype's non-default field and
            // unknown fields into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static EntityExtension parseFrom(ByteBuffer input)
                throws InvalidProtocolBufferException {
            return (EntityExtension) ((PARSER.parseFrom(input)));
        }

        @Override
        public final EntityExtension getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static EntityExtension parseFrom(byte[] input)
                throws InvalidProtocolBufferException {
            return (EntityExtension) ((PARSER.parseFrom(input)));
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks an unset cache; the size is stable because the message cannot change after
            // construction.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // A field equal to UNKNOWN_OPERATION's number is left off the wire entirely, matching
            // writeTo.
            if (this.operation_ != OperationType.UNKNOWN_OPERATION.getNumber()) {
                // For operation 1 this is one tag byte plus one varint byte, 2 in total; a
                // negative number is sign-extended to a 10-byte varint, 11 bytes in total.
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.operation_);
            }
            // Unknown fields kept from parsing count toward the size because writeTo emits them
            // too.
            int size3 = this.unknownFields.getSerializedSize() + size2;
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public final Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final Parser<EntityExtension> getParserForType() {
            return PARSER;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Must skip exactly the same case as getSerializedSize, or the declared size and the
            // written bytes would disagree.
            if (this.operation_ != OperationType.UNKNOWN_OPERATION.getNumber()) {
                output.writeEnum(1, this.operation_);
            }
            // Writing the unknown fields back keeps fields this message does not declare through a
            // parse-and-write round trip.
            this.unknownFields.writeTo(output);
        }

        /* synthetic */ EntityExtension(GeneratedMessageV3.Builder<?> builder, byte b) {
            this(builder);
        }

        public static EntityExtension parseFrom(byte[] input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (EntityExtension) ((PARSER.parseFrom(input, extensionRegistry)));
        }

        public static EntityExtension parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (EntityExtension) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Only the base state, such as unknown fields, comes from the builder here; buildPartial
         * sets operation_ afterwards.
         */
        private EntityExtension(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static EntityExtension parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (EntityExtension) ((PARSER.parseFrom(input, extensionRegistry)));
        }

        public static EntityExtension parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static EntityExtension parseFrom(CodedInputStream input)
                throws IOException {
            return (EntityExtension) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        /**
         * Mutable counterpart of EntityExtension; setters call onChanged so a parent builder, if
         * any, is notified.
         */
        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder>
                implements EntityExtensionOrBuilder {
            /**
             * Raw number, starting at 0 like the message's default.
             */
            private int operation_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return EventMessage.entityExtensionDescriptor;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return EventMessage.entityExtensionDescriptor;
            }

            /* synthetic */ Builder(byte b) {
                this();
            }

            /* synthetic */ Builder(GeneratedMessageV3.BuilderParent parent, byte b) {
                this(parent);
            }

            @Override
            public final OperationType getOperationType() {
                OperationType result = OperationType.valueOf(this.operation_);
                return result == null ? OperationType.UNRECOGNIZED : result;
            }

            @Override
            public final int getOperationTypeValue() {
                return this.operation_;
            }

            @Override
            public final Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public final Builder mergeFrom(EntityExtension other) {
                // The default instance carries no data, so merging it changes nothing and skips
                // onChanged.
                if (other == getDefaultInstance()) {
                    return this;
                }
                // Follows proto3 merge rules: a source holding 0 does not overwrite, so a builder
                // holding 3 merged with a source holding 0 keeps 3.
                if (other.operation_ != 0) {
                    setOperationValue(other.getOperationTypeValue());
                }
                // Unknown fields from the source are added to those already in the builder.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public final Builder clearOperation() {
                this.operation_ = 0;
                onChanged();
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder setOperation(OperationType value) {
                // Throws NullPointerException for a null constant before touching the field.
                value.getClass();
                this.operation_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return EventMessage.entityExtensionFieldAccessorTable.ensureFieldAccessorsInitialized(EntityExtension.class, Builder.class);
            }

            @Override
            public final EntityExtension getDefaultInstanceForType() {
                return EntityExtension.getDefaultInstance();
            }

            /**
             * Accepts any int without validation, so a builder can hold a number such as 99 that
             * later reads back as UNRECOGNIZED.
             */
            public final Builder setOperationValue(int value) {
                this.operation_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            private Builder() {
            }

            @Override
            public final Builder clear() {
                super.clear();
                // The field is reset after the superclass clear has reset the base state,
                // including unknown fields.
                this.operation_ = 0;
                return this;
            }

            @Override
            public final Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public final Builder c2_2(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.c2_2(field, value);
            }

            @Override
            public final Builder N1_2(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.N1_2(field, value);
            }

            /**
             * Passes its arguments unchanged to N1_2.
             */
            @Override
            public final Message.Builder Pa(Descriptors.FieldDescriptor field, Object value) {
                return N1_2(field, value);
            }

            /**
             * Passes its arguments unchanged to c2_2.
             */
            @Override
            public final Message.Builder s5(Descriptors.FieldDescriptor field, Object value) {
                return c2_2(field, value);
            }

            @Override
            public final Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final EntityExtension build() {
                // The check can fail only if isInitialized returns false, which the message's
                // implementation does not do for any value.
                EntityExtension result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final EntityExtension buildPartial() {
                // Copies the builder's current value into a new message; later builder changes do
                // not affect the returned instance.
                EntityExtension result = new EntityExtension(this, (byte) 0);
                result.operation_ = operation_;
                onBuilt();
                return result;
            }

            @Override
            public final Builder mergeFrom(Message other) {
                // Same-type messages use the field-aware merge above; any other Message goes
                // through the superclass merge.
                if (other instanceof EntityExtension) {
                    return this.mergeFrom((EntityExtension) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                EntityExtension parsedMessage = null;
                try {
                    // Parses a complete EntityExtension from the stream and then merges it, so
                    // existing builder values are overwritten only by non-zero fields.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message is kept for merging and the wrapped
                    // IOException, if any, is rethrown as itself.
                    parsedMessage = (EntityExtension) e.unfinishedMessage;
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and failure alike, so fields read before an error still
                    // reach the builder.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Read side shared by EntityExtension and its Builder, letting callers read the operation from
     * either without building.
     */
    public interface EntityExtensionOrBuilder
            extends MessageOrBuilder {
        OperationType getOperationType();

        int getOperationTypeValue();
    }
}
