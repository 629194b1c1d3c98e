/*
 * Defines a protocol buffer message that carries one repeated string field (field number 1), its
 * builder, and an OperationType enum whose wire numbers run from 0 to 7. Bytes enter through the
 * parseFrom overloads, which delegate with PARSER; PARSER's shown d method runs the stream
 * constructor, which collects each field-1 string and keeps the rest as unknown fields. Builders
 * copy a message's list only on their first write, and buildPartial freezes the list before
 * handing it to the new message. writeTo and getSerializedSize walk the same list, and the size
 * and hash are memoized on the immutable message. The message, builder and enum all read their
 * descriptors from EventMessage's static fields.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Outer holder class: it has no instance state, only the static descriptors and accessor tables
 * that the nested types look up.
 */
public final class EventMessage {
  // Descriptors and field accessor tables of the messages in this file.
  private static final Descriptors.Descriptor
    StringListWrapperDescriptor;
  /**
   * StringListWrapper and its Builder both call ensureFieldAccessorsInitialized on this one table
   * with the same class pair, so reflective access from either side uses the same accessors.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable
      StringListWrapperFieldAccessorTable;
  private static final Descriptors.Descriptor
    secondDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      secondFieldAccessorTable;
  private static final Descriptors.Descriptor
    thirdDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      thirdFieldAccessorTable;
  private static final Descriptors.Descriptor
    fourthDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      fourthFieldAccessorTable;
  private static final Descriptors.Descriptor
    fifthDescriptor;
  private static final Descriptors.Descriptor
    sixthDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      fifthFieldAccessorTable;
  private static final Descriptors.Descriptor
    seventhDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      sixthFieldAccessorTable;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      seventhFieldAccessorTable;
  private static final Descriptors.Descriptor
    eighthDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      eighthFieldAccessorTable;
  private static final Descriptors.Descriptor
    ninthDescriptor;
  private static final Descriptors.Descriptor
    tenthDescriptor;
  private static final Descriptors.Descriptor
    eleventhDescriptor;

  /**
   * Read-only view shared by the message and its Builder. Indexes are zero-based positions in the
   * repeated field. getValueBytes returns the entry's UTF-8 bytes rather than a decoded String.
   */
  public interface StringListWrapperOrBuilder extends MessageOrBuilder {

    List<String> getAttributeList();
    int getAttributeCount();

    String getAttribute(int index);

    ByteString getValueBytes(int index);
  }

  /**
   * Immutable message. After construction, values_ is only ever EMPTY or an unmodifiable list, so
   * the getters can return it without copying.
   */
  public static final class StringListWrapper extends GeneratedMessageV3 implements StringListWrapperOrBuilder {
    /**
     * Used by Builder.buildPartial, which assigns values_ itself right after this call.
     */
    private StringListWrapper(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Gives the shared empty list to DEFAULT_INSTANCE, and is the starting state for the parsing
     * constructor.
     */
    private StringListWrapper() {
      values_ = LazyStringArrayList.EMPTY;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input, or until an unknown tag is not
     * consumed. A message whose field 1 is absent keeps the shared EMPTY list.
     */
    private StringListWrapper(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Forces a NullPointerException on a null registry before any input is read.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      // Bit 1 records that values_ has been replaced by a fresh mutable list. Without it, the
      // first add would write into the shared EMPTY list, and the finally block would not know to
      // freeze the list.
      int mutableBitField = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string. Invalid
            // UTF-8 makes readStringRequireUtf8 throw.
            if (tag == 10) {
              String s = input.readStringRequireUtf8();
              if ((mutableBitField & 1) != 1) {
                values_ = new LazyStringArrayList();
                mutableBitField |= 1;
              }
              values_.add(s);
              continue;
            }
            if (U0(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              continue;
            }
          }
          // Tag 0 or an unparsed end-group tag ends the message.
          done = true;
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so Builder.mergeFrom can still
        // merge what was read before the failure.
        e.unfinishedMessage = this;
        throw e;
      } catch (IOException e) {
        // Any other I/O error is wrapped, so callers see one exception type that carries the
        // partial message.
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
        wrapped.unfinishedMessage = this;
        throw wrapped;
      } finally {
        // Runs on success and on failure alike, so even the unfinished message attached to an
        // exception holds a read-only list and a built unknown-field set.
        if ((mutableBitField & 1) == 1) {
          values_ = values_.getUnmodifiableView();
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return EventMessage.StringListWrapperDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return EventMessage.StringListWrapperFieldAccessorTable.ensureFieldAccessorsInitialized(
          StringListWrapper.class, Builder.class);
    }

    public static final int VALUES_FIELD_NUMBER = 1;
    /**
     * Each entry is stored as either a String or a ByteString. getRaw returns whichever form is
     * held, without converting it.
     */
    private LazyStringList values_;

    @Override
    public final ProtocolStringList getAttributeList() {
      return values_;
    }

    @Override
    public final int getAttributeCount() {
      return values_.size();
    }
    @Override
    public final String getAttribute(int index) {
      return values_.get(index);
    }

    @Override
    public final ByteString getValueBytes(int index) {
      return values_.getByteString(index);
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // Nothing here can fail the check, so the first call stores 1 and every later call returns
      // true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < values_.size(); i++) {
        // Writes each entry under field number 1 from its raw form, so entries held as bytes are
        // not decoded just to be written.
        GeneratedMessageV3.writeString(output, 1, values_.getRaw(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 marks a size not yet computed. Caching is possible because the message never changes
      // after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += GeneratedMessageV3.computeStringSizeNoTag(values_.getRaw(i));
      }
      // Each entry also needs one tag byte, since tag 10 fits in a single varint byte. For
      // example, with entries "ab" and "c", the data size is (1 + 2) + (1 + 1) = 5, and the total
      // is 5 + 2 = 7 bytes plus any unknown fields.
      size = dataSize + getAttributeList().size() + unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StringListWrapper)) {
        // Objects of another type are left to the superclass's equality check rather than returned
        // as false here.
        return super.equals(obj);
      }
      StringListWrapper other = (StringListWrapper) obj;
      return getAttributeList().equals(other.getAttributeList())
          && unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
      // 0 counts as not computed, so a hash that works out to exactly 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The field adds to the hash only when the list is non-empty, so an empty list hashes the
      // same as a missing field.
      if (getAttributeCount() > 0) {
        hash = (37 * hash) + VALUES_FIELD_NUMBER;
        hash = (53 * hash) + getAttributeList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These overloads differ only in the input type and in whether an ExtensionRegistryLite is
     * passed; each one delegates with PARSER.
     */
    public static StringListWrapper parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.f(data);
    }
    public static StringListWrapper parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.k(data, extensionRegistry);
    }
    public static StringListWrapper parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.o(data);
    }
    public static StringListWrapper parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.c(data, extensionRegistry);
    }
    public static StringListWrapper parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.j(data);
    }
    public static StringListWrapper parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.h(data, extensionRegistry);
    }
    public static StringListWrapper parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.a1(PARSER, input);
    }
    public static StringListWrapper parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.b1(PARSER, input, extensionRegistry);
    }
    public static StringListWrapper parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.c1(PARSER, input);
    }
    public static StringListWrapper parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.e1(PARSER, input, extensionRegistry);
    }

    public static StringListWrapper parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static StringListWrapper parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public final Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      // Starts from the default instance, so the new builder begins with an empty list.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StringListWrapper prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public final Builder toBuilder() {
      // The default instance has nothing to merge, so a bare Builder is returned and the merge is
      // skipped.
      if (this == DEFAULT_INSTANCE) {
        return new Builder();
      }
      return new Builder().mergeFrom(this);
    }

    @Override
    public final Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Mutable counterpart of the message. It may share a list with a message until its first
     * write, and it freezes the list when it builds.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        StringListWrapperOrBuilder {
      /**
       * Bit 1 set means values_ is this builder's own mutable copy. When the bit is clear, values_
       * may be EMPTY or a list shared with a message, and it must be copied before any write.
       */
      private int bitField0_;
      private LazyStringList values_ = LazyStringArrayList.EMPTY;

      public static final Descriptors.Descriptor getDescriptor() {
        return EventMessage.StringListWrapperDescriptor;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EventMessage.StringListWrapperFieldAccessorTable.ensureFieldAccessorsInitialized(
            StringListWrapper.class, Builder.class);
      }

      private Builder() {
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public final Builder clear() {
        super.clear();
        values_ = LazyStringArrayList.EMPTY;
        // Clearing the bit makes the next write copy the list instead of writing into EMPTY.
        bitField0_ &= ~1;
        return this;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return EventMessage.StringListWrapperDescriptor;
      }

      @Override
      public final StringListWrapper getDefaultInstanceForType() {
        return StringListWrapper.getDefaultInstance();
      }

      @Override
      public final StringListWrapper build() {
        StringListWrapper result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final StringListWrapper buildPartial() {
        StringListWrapper result = new StringListWrapper(this);
        // Freezing the list and dropping ownership means a later write on this builder copies the
        // list first. The message returned here therefore never sees those edits.
        if ((bitField0_ & 1) == 1) {
          values_ = values_.getUnmodifiableView();
          bitField0_ &= ~1;
        }
        result.values_ = values_;
        // Lets the superclass record that a build happened.
        onBuilt();
        return result;
      }

      @Override
      public final Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public final Builder c2_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.c2_2(field, value);
      }
      @Override
      public final Message.Builder s5(
          Descriptors.FieldDescriptor field,
          Object value) {
        return c2_2(field, value);
      }
      @Override
      public final Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public final Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public final Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public final Builder N1_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.N1_2(field, value);
      }
      @Override
      public final Message.Builder Pa(
          Descriptors.FieldDescriptor field,
          Object value) {
        return N1_2(field, value);
      }
      @Override
      public final Builder mergeFrom(Message other) {
        // Messages of this exact type take the typed merge below; any other message goes through
        // the superclass's generic merge.
        if (other instanceof StringListWrapper) {
          return mergeFrom((StringListWrapper) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public final Builder mergeFrom(StringListWrapper other) {
        // Identity check: merging the default instance changes nothing, so the method returns
        // before onChanged is called.
        if (other == StringListWrapper.getDefaultInstance()) {
          return this;
        }
        if (!other.values_.isEmpty()) {
          // When the builder is empty, it takes the other message's read-only list as is instead
          // of copying it, and it clears the bit so that a later write copies first.
          if (values_.isEmpty()) {
            values_ = other.values_;
            bitField0_ &= ~1;
          } else {
            ensureValuesIsMutable();
            // Appends after making a private copy. For example, merging ["c"] into a builder
            // holding ["a","b"] gives ["a","b","c"].
            values_.addAll(other.values_);
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // parsedMessage stays null only when no message object exists at all; in that case nothing
        // is merged.
        StringListWrapper parsedMessage = null;
        try {
          parsedMessage = (StringListWrapper) StringListWrapper.PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partial message is merged in the finally block before the error
          // is rethrown as its underlying IOException when there is one. The builder therefore
          // keeps every entry read before the failure.
          parsedMessage = (StringListWrapper) e.unfinishedMessage;
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private void ensureValuesIsMutable() {
        if ((bitField0_ & 1) != 1) {
          // Copies the current entries into a new list, so the shared source (EMPTY or another
          // message's view) is never changed.
          values_ = new LazyStringArrayList(values_);
          bitField0_ |= 1;
        }
      }
      @Override
      public final ProtocolStringList getAttributeList() {
        // Unlike the message, the builder wraps its list in a read-only view, because its own list
        // can still change.
        return values_.getUnmodifiableView();
      }
      @Override
      public final int getAttributeCount() {
        return values_.size();
      }
      @Override
      public final String getAttribute(int index) {
        return values_.get(index);
      }
      @Override
      public final ByteString getValueBytes(int index) {
        return values_.getByteString(index);
      }
      public final Builder setAttribute(
          int index, String value) {
        // getClass forces a NullPointerException on null before the list is touched.
        value.getClass();
        ensureValuesIsMutable();
        values_.set(index, value);
        onChanged();
        return this;
      }
      public final Builder addAttribute(
          String value) {
        value.getClass();
        ensureValuesIsMutable();
        values_.add(value);
        onChanged();
        return this;
      }
      public final Builder addAllAttribute(
          Iterable<String> values) {
        ensureValuesIsMutable();
        // The entries are copied into the builder's own list after ownership is ensured, so the
        // given Iterable is not kept.
        AbstractMessageLite.Builder.addAll(values, values_);
        onChanged();
        return this;
      }
      public final Builder clearValues() {
        // Goes back to the shared empty list rather than clearing in place, which keeps a list
        // shared with a message unchanged.
        values_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~1;
        onChanged();
        return this;
      }
      public final Builder addValuesBytes(
          ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected before they are stored, so every entry stays
        // readable as a String.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureValuesIsMutable();
        values_.add(value);
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message. The identity checks in toBuilder and mergeFrom depend on this single
     * instance.
     */
    private static final StringListWrapper DEFAULT_INSTANCE = new StringListWrapper();

    public static StringListWrapper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds a new message through the stream constructor, and that constructor
     * attaches any partial result to the exception it throws.
     */
    private static final t.b<StringListWrapper> PARSER = new d_2() {
      @Override
      public final Object d(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StringListWrapper(input, extensionRegistry);
      }
    };

    public static t.b<StringListWrapper> parser() {
      return PARSER;
    }

    @Override
    public final t.b<StringListWrapper> getParserForType() {
      return PARSER;
    }

    @Override
    public final StringListWrapper getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  /**
   * Numbers 0 to 7 are the known wire values. UNRECOGNIZED stands for any other number and cannot
   * be written back.
   */
  public enum OperationType
      implements ProtocolMessageEnum {
    UNKNOWN_OPERATION(0),
    DEPRECATED_INSERT(1),
    DEPRECATED_UPDATE(2),
    DELETE(3),
    PATCH(4),
    POST(5),
    PUT(6),
    INTEGRATION_AW_DEVICE_DELETE(7),
    /**
     * Its -1 is not a wire value, and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_OPERATION_VALUE = 0;
    public static final int DEPRECATED_INSERT_VALUE = 1;
    public static final int DEPRECATED_UPDATE_VALUE = 2;
    public static final int DELETE_VALUE = 3;
    public static final int PATCH_VALUE = 4;
    public static final int POST_VALUE = 5;
    public static final int PUT_VALUE = 6;
    public static final int INTEGRATION_AW_DEVICE_DELETE_VALUE = 7;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @java.lang.Deprecated
    public static OperationType valueOf(int value) {
      return forNumber(value);
    }

    public static OperationType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_OPERATION;
        case 1: return DEPRECATED_INSERT;
        case 2: return DEPRECATED_UPDATE;
        case 3: return DELETE;
        case 4: return PATCH;
        case 5: return POST;
        case 6: return PUT;
        case 7: return INTEGRATION_AW_DEVICE_DELETE;
        // Numbers not listed give null rather than UNRECOGNIZED. For example, forNumber(8) returns
        // null.
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<OperationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets generic protobuf code map wire numbers to constants through forNumber, with the same
     * null result for numbers not listed.
     */
    private static final Internal.EnumLiteMap<
        OperationType> internalValueMap =
          new Internal.EnumLiteMap<OperationType>() {
            public OperationType findValueByNumber(int number) {
              return OperationType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexes the descriptor's values by ordinal, so this relies on the constants being declared
      // in the descriptor's order.
      return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes the first enum type of the file descriptor, which ties this enum to its position
      // among the file's enums.
      return EventMessage.getFileDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call.
     */
    private static final OperationType[] VALUES = values();

    public static OperationType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor from any other enum type, since its index would point into the wrong
      // list.
      if (desc.type != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      int index = desc.index;
      // An index of -1 marks a value that has no known constant, and it maps to UNRECOGNIZED.
      if (index == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[index];
    }

    /**
     * Wire number of the constant; getNumber hides it for UNRECOGNIZED.
     */
    private final int value;

    private OperationType(int value) {
      this.value = value;
    }
  }
}
