/*
 * Models a message whose only field, number 1, is a repeated list of Attribute entries, and
 * provides ways to read it from bytes, measure and write it, and assemble it with a Builder. Bytes
 * enter through the parseFrom overloads and PARSER, which run the private stream constructor; it
 * collects each tag-10 entry into a list and wraps that list with Collections.unmodifiableList
 * before the message is handed out. The Builder keeps entries either in its own list, copied on
 * first change and tracked by bit 1 of bitField0, or, once a nested builder is requested, in
 * attributesBuilder. k0 then passes the current list into a new message. Wire size and hash code
 * are computed once and cached on the message.
 */
package com.crittercism.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventMessage {
  private static final l.a_2 firstDescriptor;
  private static final u.f firstAccessorTable;
  private static final l.a_2 secondDescriptor;
  private static final u.f secondAccessorTable;
  private static final l.a_2 thirdDescriptor;
  private static final u.f thirdAccessorTable;
  private static final l.a_2 fourthDescriptor;
  private static final u.f fourthAccessorTable;
  private static final l.a_2 fifthDescriptor;
  private static final l.a_2 sixthDescriptor;
  private static final u.f sixthAccessorTable;
  /**
   * Descriptor and accessor table that AttributeList and its Builder return from getDescriptor,
   * o2, X0 and Y1.
   */
  private static final l.a_2 attributeListDescriptor;
  private static final u.f attributeListAccessorTable;
  private static final l.a_2 eighthDescriptor;
  private static final u.f eighthAccessorTable;
  private static final l.a_2 ninthDescriptor;
  private static final u.f ninthAccessorTable;
  private static final l.a_2 tenthDescriptor;
  private static final l.a_2 eleventhDescriptor;
  private static final u.f eleventhAccessorTable;
  private static final l.a_2 twelfthDescriptor;
  private static final u.f twelfthAccessorTable;
  private static final l.a_2 thirteenthDescriptor;
  private static final u.f thirteenthAccessorTable;

  /**
   * Read accessors for one attribute entry: its name as a String or in byte form, and its value,
   * which is also reachable through getValueOrBuilder and is checked with hasValue.
   */
  public interface AttributeOrBuilder extends ai {
    com.crittercism.pblf.h getNameBytes();

    String getName();

    ValueField getValue();

    boolean hasValue();

    ValueFieldOrBuilder getValueOrBuilder();
  }

  /**
   * A repeated list of {@link Attribute} entries (field number 1).
   */
  public static final class AttributeList extends u implements AttributeListOrBuilder {
    /**
     * Field number of the list; with the length-delimited wire type it forms the tag 10 the
     * parsing constructor matches (1 << 3 | 2 = 10).
     */
    public static final int ATTRIBUTE_FIELD_NUMBER = 1;
    /**
     * Shared empty message from the no-argument constructor; newBuilder, x0, b0 and mergeFrom
     * start from it or compare against it by identity.
     */
    private static final AttributeList DEFAULT_INSTANCE = new AttributeList();
    /**
     * Parser that every parseFrom overload and Builder.B1_2 delegate to; d runs the stream
     * constructor, and the extra byte only selects that overload.
     */
    private static final t.b<AttributeList> PARSER = new com.crittercism.pblf.d_2() {
      @Override
      public final Object d(com.crittercism.pblf.i input, r extensionRegistry) throws w {
        return new AttributeList(input, extensionRegistry, (byte) 0);
      }
    };
    /**
     * Cached result of Y: -1 means not yet computed and 1 means true. Only 1 is ever stored, so Y
     * returns true on every call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Entries in wire order; the shared empty list for the default instance.
     */
    private List<Attribute> attributes;

    AttributeList(com.crittercism.pblf.i input, r extensionRegistry, byte unused) throws w {
      this(input, extensionRegistry);
    }

    public static AttributeList parseFrom(InputStream stream, r extensionRegistry) throws IOException {
      return u.b1(PARSER, stream, extensionRegistry);
    }

    public static AttributeList parseFrom(com.crittercism.pblf.h data) throws w {
      return PARSER.o(data);
    }

    public static AttributeList parseFrom(com.crittercism.pblf.h data, r extensionRegistry) throws w {
      return PARSER.c(data, extensionRegistry);
    }

    public static AttributeList parseFrom(com.crittercism.pblf.i input) throws IOException {
      return u.d1(PARSER, input);
    }

    public static AttributeList parseFrom(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
      return u.f1(PARSER, input, extensionRegistry);
    }

    public static AttributeList parseDelimitedFrom(InputStream stream) throws IOException {
      return u.c1(PARSER, stream);
    }

    public static AttributeList parseDelimitedFrom(InputStream stream, r extensionRegistry) throws IOException {
      return u.e1(PARSER, stream, extensionRegistry);
    }

    public static AttributeList parseFrom(ByteBuffer buffer) throws w {
      return PARSER.f(buffer);
    }

    public static AttributeList parseFrom(ByteBuffer buffer, r extensionRegistry) throws w {
      return PARSER.k(buffer, extensionRegistry);
    }

    public static AttributeList parseFrom(byte[] bs) throws w {
      return PARSER.j(bs);
    }

    public static AttributeList parseFrom(byte[] bs, r extensionRegistry) throws w {
      return PARSER.h(bs, extensionRegistry);
    }

    public static t.b<AttributeList> parser() {
      return PARSER;
    }

    // Field builders are never forced on builder creation.
    static boolean forceFieldBuildersOnInit() {
      return false;
    }

    // Field builders are never forced when merging into a clean builder.
    static boolean forceFieldBuildersOnMerge() {
      return false;
    }

    public static AttributeList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final l.a_2 getDescriptor() {
      return EventMessage.attributeListDescriptor;
    }

    public static Builder newBuilder() {
      // Calls b0 on the default instance, which skips merging and returns an empty builder.
      return DEFAULT_INSTANCE.b0();
    }

    public static Builder newBuilder(AttributeList prototype) {
      // Starts from an empty builder and merges prototype's entries and c into it; a
      // default-instance prototype leaves the builder empty.
      return DEFAULT_INSTANCE.b0().mergeFrom(prototype);
    }

    public static AttributeList parseFrom(InputStream stream) throws IOException {
      return u.a1(PARSER, stream);
    }

    @Override
    public final Builder b0() {
      // The default instance has nothing to copy, so merging is skipped; any other message is
      // merged into a fresh builder, so later edits never change this message.
      if (this == DEFAULT_INSTANCE) {
        return new Builder((byte) 0);
      }
      return new Builder((byte) 0).mergeFrom(this);
    }

    @Override
    public final u.f X0() {
      return EventMessage.attributeListAccessorTable.c(AttributeList.class, Builder.class);
    }

    @Override
    public final boolean Y() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final af.a_2 Z0(u.b parent) {
      // Returns a builder attached to parent through the private Builder(u.b) constructor.
      return new Builder(parent, (byte) 0);
    }

    @Override
    public final boolean equals(Object o) {
      // result is never reassigned, so this returns true only when the entry lists are equal
      // element by element and the c values are equal; other types fall through to super.equals.
      boolean result = true;
      if (o == this) {
        return true;
      }
      if (!(o instanceof AttributeList)) {
        return super.equals(o);
      }
      AttributeList list = (AttributeList) o;
      return !getAttributeList().equals(list.getAttributeList()) || !c.equals(list.c) ? false : result;
    }

    @Override
    public final ax h0() {
      return c;
    }

    @Override
    public final int hashCode() {
      // Field a caches the hash and 0 means not yet computed, so a hash that really is 0 is
      // recomputed on each call.
      int memoized = a;
      if (memoized != 0) {
        return memoized;
      }
      // Worked example: if the descriptor hash were 1, hash is 780. With no entries the list term
      // is skipped and the result is 780 * 29 + c.hashCode() = 22620 + c.hashCode(); with entries
      // it is ((780 * 37 + 1) * 53 + listHash) * 29 + c.hashCode().
      int hash = getDescriptor().hashCode() + 779;
      return a = (getAttributeCount() > 0 ? (hash * 37 + 1) * 53 + getAttributeList().hashCode() : hash) * 29 + c.hashCode();
    }

    @Override
    public final int getAttributeCount() {
      return attributes.size();
    }

    @Override
    public final Attribute getAttribute(int index) {
      return attributes.get(index);
    }

    @Override
    public final List<Attribute> getAttributeList() {
      // Returns the stored list itself, not a copy.
      return attributes;
    }

    @Override
    public final AttributeOrBuilder getAttributeOrBuilder(int index) {
      return attributes.get(index);
    }

    @Override
    public final AttributeList x0() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final List<? extends AttributeOrBuilder> getAttributeOrBuilderList() {
      return attributes;
    }

    @Override
    public final Builder K1() {
      return newBuilder();
    }

    @Override
    public final int v1() {
      // b_3 caches the serialized size and -1 means not yet computed. The loop sums what j_2.P
      // returns for field number 1 and each entry, then adds c.v1(); for two entries the total is
      // P(1, first) + P(1, second) + c.v1().
      int size = this.b_3;
      if (size != -1) {
        return size;
      }
      int total = 0;
      for (int index = 0; index < attributes.size(); index++) {
        total += com.crittercism.pblf.j_2.P(1, attributes.get(index));
      }
      return this.b_3 = total + c.v1();
    }

    @Override
    public final t.b<AttributeList> w1() {
      return PARSER;
    }

    @Override
    public final void x1(com.crittercism.pblf.j_2 output) throws IOException {
      // Writes entries in list order under field number 1, then c: the same parts v1 counts, so
      // the written length matches the cached size.
      for (int index = 0; index < attributes.size(); index++) {
        output.o(1, attributes.get(index));
      }
      c.x1(output);
    }

    public final ag.a_2 y1() {
      // Returns a new empty builder, like K1, not one preloaded with this message.
      return K1();
    }

    AttributeList(u.a_2 builder, byte unused) {
      // Used by Builder.k0; the byte argument only selects this overload.
      this(builder);
    }

    @Override
    public final ag.a_2 b0_2() {
      return b0();
    }

    @Override
    public final ag x0_2() {
      return x0();
    }

    private AttributeList(u.a_2<?> builder) {
      // Leaves attributes unset; k0 assigns it right after this constructor returns.
      super(builder);
    }

    private AttributeList() {
      attributes = Collections.emptyList();
    }

    private AttributeList(com.crittercism.pblf.i input, r extensionRegistry) throws w {
      // Starting from the empty list means a stream with no tag-10 entries yields an empty
      // message.
      this();
      // Calling getClass makes a null extensionRegistry fail with NullPointerException before any
      // bytes are read.
      extensionRegistry.getClass();
      ax.a_2 unknownFields = ax.q0();
      int done = 0;
      // Bit 1 records that attributes has been replaced by a fresh ArrayList, so the shared empty
      // list from this() is never mutated.
      int mutableBits = 0;
      while (done == 0) {
        try {
          try {
            int tag = input.a();
            if (tag != 0) {
              // Tag 10: field 1, length-delimited attribute message.
              if (tag == 10) {
                // Only the first tag 10 allocates the list; later ones append to it.
                if ((mutableBits & 1) != 1) {
                  attributes = new ArrayList<>();
                  mutableBits |= 1;
                }
                attributes.add(input.d(Attribute.parser(), extensionRegistry));
                continue;
              }
              // Any other tag goes to U0 along with unknownFields; when U0 returns false the loop
              // ends as it does on tag 0.
              if (U0(input, unknownFields, extensionRegistry, tag)) {
                continue;
              }
            }
            done = 1;
          } catch (w exception) {
            // Attaches the partly read message to the exception; B1_2 reads it back from field a
            // to keep the entries read before the failure.
            exception.a = this;
            throw exception;
          } catch (IOException e) {
            // Other I/O failures are wrapped in w so callers see one exception type, carrying the
            // partial message the same way.
            w wrapped = new w(e);
            wrapped.a = this;
            throw wrapped;
          }
        } catch (Throwable t) {
          // Even on failure the list is wrapped and c is set, so the partial message attached to
          // the exception is in the same state a finished one would be.
          if ((mutableBits & 1) == 1) {
            attributes = Collections.unmodifiableList(attributes);
          }
          this.c = unknownFields.w0();
          h1();
          throw t;
        }
      }
      // Example: two tag-10 entries then tag 0 allocate one ArrayList, append both, stop, and wrap
      // that two-element list as unmodifiable.
      if ((mutableBits & 1) == 1) {
        attributes = Collections.unmodifiableList(attributes);
      }
      this.c = unknownFields.w0();
      h1();
    }

    /**
     * Mutable counterpart of AttributeList; each list operation branches on whether
     * attributesBuilder exists, using the plain attributes list until getAttributeFieldBuilder
     * creates it.
     */
    public static final class Builder extends u.a_2 implements AttributeListOrBuilder {
      /**
       * Bit 1 set means attributes is an ArrayList owned by this builder and may be changed in
       * place; clear means it may be shared with a message or be the empty list, so it must be
       * copied before any change.
       */
      private int bitField0;
      private ao<Attribute, Attribute.Builder, AttributeOrBuilder> attributesBuilder;
      /**
       * Set to null once getAttributeFieldBuilder has handed the entries to attributesBuilder.
       */
      private List<Attribute> attributes = Collections.emptyList();

      Builder(byte unused) {
        this();
      }

      private void maybeForceBuilderInitialization() {
        // forceFieldBuildersOnInit returns false, so construction never creates attributesBuilder.
        if (AttributeList.forceFieldBuildersOnInit()) {
          getAttributeFieldBuilder();
        }
      }

      private void ensureAttributesIsMutable() {
        // The first mutation after sharing copies the entries into a new ArrayList; later
        // mutations reuse it until k0 or mergeFrom clears the bit again.
        if ((bitField0 & 1) != 1) {
          attributes = new ArrayList<>(attributes);
          bitField0 |= 1;
        }
      }

      public static final l.a_2 getDescriptor() {
        return EventMessage.attributeListDescriptor;
      }

      private ao<Attribute, Attribute.Builder, AttributeOrBuilder> getAttributeFieldBuilder() {
        // Created at most once, from the current list and ownership bit; attributes then becomes
        // null, so every later access must go through attributesBuilder.
        if (attributesBuilder == null) {
          attributesBuilder = new ao<>(attributes, (bitField0 & 1) == 1, U1(), c);
          attributes = null;
        }
        return attributesBuilder;
      }

      public final Attribute.Builder addAttributeBuilder() {
        // Requesting a nested builder forces attributesBuilder into existence, switching this
        // builder to that mode.
        return (Attribute.Builder) getAttributeFieldBuilder().v(Attribute.getDefaultInstance());
      }

      public final Attribute.Builder addAttributeBuilder(int index) {
        return (Attribute.Builder) getAttributeFieldBuilder().w(index, Attribute.getDefaultInstance());
      }

      @Override
      public final AttributeList e() {
        AttributeList list = k0();
        // AttributeList.Y only ever stores and returns true, so this check passes for any list k0
        // builds.
        if (!list.Y()) {
          throw com.crittercism.pblf.b.a_2.U0(list);
        }
        return list;
      }

      @Override
      public final AttributeList k0() {
        AttributeList list = new AttributeList(this, (byte) 0);
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          // The built message now shares this list, so it is wrapped and the bit cleared; a later
          // add on this builder copies first instead of changing the built message.
          if ((bitField0 & 1) == 1) {
            attributes = Collections.unmodifiableList(attributes);
            bitField0 &= ~1;
          }
          list.attributes = attributes;
        } else {
          // With attributesBuilder active, the entries come from its A() result.
          list.attributes = fieldBuilder.A();
        }
        T1();
        return list;
      }

      @Override
      public final ag.a_2 Ei(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      @Override
      public final Builder P1_2() {
        // Clears the superclass state, then empties the entries in whichever mode is active.
        super.P1_2();
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          // Returning to the shared empty list requires the bit cleared, so the next add copies
          // instead of mutating it.
          attributes = Collections.emptyList();
          bitField0 &= ~1;
        } else {
          fieldBuilder.z();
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

      public final Builder clearAttribute() {
        // Same reset as P1_2, plus the V1 call that every plain-list mutation here makes.
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          attributes = Collections.emptyList();
          bitField0 &= ~1;
          V1();
        } else {
          fieldBuilder.z();
        }
        return this;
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
      public final AttributeList x0() {
        return AttributeList.getDefaultInstance();
      }

      @Override
      public final com.crittercism.pblf.c_2.a_2 N0_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      public final Attribute.Builder getAttributeBuilder(int index) {
        return (Attribute.Builder) getAttributeFieldBuilder().q(index);
      }

      public final List<Attribute.Builder> getAttributeBuilderList() {
        return getAttributeFieldBuilder().C();
      }

      @Override
      public final af.a_2 Pa(l.f field, Object o) {
        return N1_2(field, o);
      }

      public final Builder mergeFrom(AttributeList list) {
        // Merging the default instance is a no-op, checked by identity.
        if (list == AttributeList.getDefaultInstance()) {
          return this;
        }
        if (attributesBuilder == null) {
          if (!list.attributes.isEmpty()) {
            // When this builder holds nothing, the incoming list is shared rather than copied,
            // with the bit cleared so a later edit copies it; otherwise entries are appended after
            // the current ones, so own [a] plus incoming [b, c] gives [a, b, c].
            if (attributes.isEmpty()) {
              attributes = list.attributes;
              bitField0 &= ~1;
            } else {
              ensureAttributesIsMutable();
              attributes.addAll(list.attributes);
            }
            V1();
          }
        } else if (!list.attributes.isEmpty()) {
          // When attributesBuilder.y() is true, the nested builder is detached and the incoming
          // list adopted as in the plain case; forceFieldBuildersOnMerge returns false, so
          // attributesBuilder stays null afterwards.
          if (attributesBuilder.y()) {
            attributesBuilder.a = null;
            attributesBuilder = null;
            attributes = list.attributes;
            bitField0 &= ~1;
            attributesBuilder = AttributeList.forceFieldBuildersOnMerge() ? getAttributeFieldBuilder() : null;
          } else {
            // Otherwise the incoming entries are appended through attributesBuilder.
            attributesBuilder.p(list.attributes);
          }
        }
        // The incoming c is passed to I1 on every non-default merge, even when its list is empty.
        I1(list.c);
        V1();
        return this;
      }

      @Override
      public final Builder K3(af other) {
        if (other instanceof AttributeList) {
          return mergeFrom((AttributeList) other);
        }
        // Messages of other types go to the superclass merge.
        super.u1_2(other);
        return this;
      }

      @Override
      public final Builder B1_2(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        AttributeList unfinished = null;
        AttributeList parsed;
        try {
          try {
            parsed = (AttributeList) AttributeList.PARSER.d(input, extensionRegistry);
          } catch (w exception) {
            // On a parse error the partial message from the stream constructor is merged before
            // the exception from exception.a() is rethrown, so entries read before the error stay
            // in this builder.
            unfinished = (AttributeList) exception.a;
            throw exception.a();
          }
        } catch (Throwable t) {
          if (unfinished != null) {
            mergeFrom(unfinished);
          }
          throw t;
        }
        // A successfully parsed message is merged only after the whole input has been read.
        if (parsed != null) {
          mergeFrom(parsed);
        }
        return this;
      }

      @Override
      public final Builder I1(ax unknownFields) {
        return (Builder) super.b2_2(unknownFields);
      }

      public final Builder removeAttribute(int index) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          // In plain mode an index outside 0 to size - 1 throws IndexOutOfBoundsException from
          // ArrayList.remove, after the list has already been made mutable.
          ensureAttributesIsMutable();
          attributes.remove(index);
          V1();
        } else {
          fieldBuilder.x(index);
        }
        return this;
      }

      @Override
      public final Builder c2_2(l.f field, Object o) {
        return (Builder) super.c2_2(field, o);
      }

      @Override
      public final Builder d2(l.f field, int index, Object o) {
        return (Builder) super.e2(field, index, o);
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
      public final boolean Y() {
        return true;
      }

      @Override
      public final ag.a_2 Y0() {
        return P1_2();
      }

      @Override
      public final u.f Y1() {
        return EventMessage.attributeListAccessorTable.c(AttributeList.class, Builder.class);
      }

      public final Builder setAttribute(int index, Attribute.Builder builderForValue) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          ensureAttributesIsMutable();
          // Stores the message returned by builderForValue.e() at index; in plain mode an index
          // outside 0 to size - 1 throws from ArrayList.set.
          attributes.set(index, builderForValue.e());
          V1();
        } else {
          fieldBuilder.m(index, builderForValue.e());
        }
        return this;
      }

      @Override
      public final com.crittercism.pblf.b.a_2 Z0() {
        return P1_2();
      }

      public final Builder setAttribute(int index, Attribute attribute) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          // Calling getClass makes a null attribute throw NullPointerException before the list is
          // copied or changed; the attributesBuilder branch performs no such call here.
          attribute.getClass();
          ensureAttributesIsMutable();
          attributes.set(index, attribute);
          V1();
        } else {
          fieldBuilder.m(index, attribute);
        }
        return this;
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
      public final u.a_2 e2(l.f field, int index, Object o) {
        return d2(field, index, o);
      }

      public final Builder addAllAttribute(Iterable<? extends Attribute> iterable) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          ensureAttributesIsMutable();
          // Appends the elements of iterable after the existing entries, through c_2.a_2.s0 in
          // plain mode.
          com.crittercism.pblf.c_2.a_2.s0(iterable, attributes);
          V1();
        } else {
          fieldBuilder.p(iterable);
        }
        return this;
      }

      @Override
      public final Builder N1_2(l.f field, Object o) {
        return (Builder) super.N1_2(field, o);
      }

      @Override
      public final af.a_2 hh(ax unknownFields) {
        return f2_2(unknownFields);
      }

      public final Builder addAttribute(int index, Attribute.Builder builderForValue) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          ensureAttributesIsMutable();
          // Inserts at index and shifts later entries; index may equal the size to append, and a
          // larger one throws in plain mode.
          attributes.add(index, builderForValue.e());
          V1();
        } else {
          fieldBuilder.u(index, builderForValue.e());
        }
        return this;
      }

      @Override
      public final int getAttributeCount() {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        // Reads from whichever store is active, since attributes is null once attributesBuilder
        // exists.
        if (fieldBuilder == null) {
          return attributes.size();
        }
        return fieldBuilder.s();
      }

      @Override
      public final af.a_2 m1(com.crittercism.pblf.i input, r extensionRegistry) throws IOException {
        return B1_2(input, extensionRegistry);
      }

      @Override
      public final Attribute getAttribute(int index) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          return attributes.get(index);
        }
        // With attributesBuilder active the entry comes from its r call, with false as the second
        // argument.
        return fieldBuilder.r(index, false);
      }

      @Override
      public final af.a_2 n4(l.f field) {
        return Q1_2(field);
      }

      @Override
      public final l.a_2 o2() {
        return EventMessage.attributeListDescriptor;
      }

      @Override
      public final List<Attribute> getAttributeList() {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          // Plain mode returns an unmodifiable view, so callers cannot change the list without
          // going through the copy step.
          return Collections.unmodifiableList(attributes);
        }
        return fieldBuilder.B();
      }

      @Override
      public final AttributeOrBuilder getAttributeOrBuilder(int index) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          return attributes.get(index);
        }
        return fieldBuilder.t(index);
      }

      @Override
      public final List<? extends AttributeOrBuilder> getAttributeOrBuilderList() {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder != null) {
          return fieldBuilder.D();
        }
        // Same read-only view as getAttributeList, typed as the read-accessor interface.
        return Collections.unmodifiableList(attributes);
      }

      @Override
      public final af.a_2 s5(l.f field, Object o) {
        return c2_2(field, o);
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

      public final Builder addAttribute(int index, Attribute attribute) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          // Same null check as setAttribute before inserting at index.
          attribute.getClass();
          ensureAttributesIsMutable();
          attributes.add(index, attribute);
          V1();
        } else {
          fieldBuilder.u(index, attribute);
        }
        return this;
      }

      public final Builder addAttribute(Attribute.Builder builderForValue) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          ensureAttributesIsMutable();
          // Appends the message returned by builderForValue.e() at the end.
          attributes.add(builderForValue.e());
          V1();
        } else {
          fieldBuilder.n(builderForValue.e());
        }
        return this;
      }

      public final Builder addAttribute(Attribute attribute) {
        ao<Attribute, Attribute.Builder, AttributeOrBuilder> fieldBuilder = attributesBuilder;
        if (fieldBuilder == null) {
          // Appends at the end after rejecting null through getClass in plain mode.
          attribute.getClass();
          ensureAttributesIsMutable();
          attributes.add(attribute);
          V1();
        } else {
          fieldBuilder.n(attribute);
        }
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

      private Builder() {
        // Both private constructors end in maybeForceBuilderInitialization, so a builder attached
        // to a parent starts in plain-list mode too.
        maybeForceBuilderInitialization();
      }

      private Builder(u.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
  }

  /**
   * Read accessors implemented by both AttributeList and its Builder, so callers can inspect
   * entries without knowing which one they hold.
   */
  public interface AttributeListOrBuilder extends ai {
    int getAttributeCount();

    Attribute getAttribute(int index);

    List<Attribute> getAttributeList();

    AttributeOrBuilder getAttributeOrBuilder(int index);

    List<? extends AttributeOrBuilder> getAttributeOrBuilderList();
  }
}
