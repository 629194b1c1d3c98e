/*
 * Defines EventMessage: read views for attribute, number, string and UUID wrapper messages, plus a
 * ValueField message whose Builder holds at most one typed value at a time. The Builder records
 * which value is chosen in valueCase, a field number, and keeps that value in one Object slot, and
 * its setters, mergers and clearers change both together. For message-typed cases a get...Builder
 * call can create a nested builder lazily; from then on that builder, not the slot, carries the
 * value until k0 copies it into a new ValueField. e wraps k0 and throws whatever U0 returns when
 * the built result fails its Y check. The static descriptor and accessor table fields are shared
 * at class level, and the Builder reaches valueFieldAccessorTable through Y1.
 */
package com.crittercism.protobuf;

import java.util.List;

/**
 * Holds the shared static descriptors and accessor tables and nests the interfaces and message
 * types below; it has no instance state of its own.
 */
public final class EventMessage {
  private static final l.a_2 messageDescriptor1;
  private static final l.a_2 messageDescriptor2;
  private static final u.f fieldAccessorTable2;
  private static final u.f fieldAccessorTable3;
  private static final l.a_2 messageDescriptor4;
  private static final u.f fieldAccessorTable4;
  private static final l.a_2 messageDescriptor5;
  /**
   * Accessor table that ValueField.Builder.Y1 passes through c together with the ValueField and
   * Builder classes.
   */
  private static final u.f valueFieldAccessorTable;
  private static final l.a_2 messageDescriptor6;
  private static final u.f fieldAccessorTable6;
  private static final l.a_2 messageDescriptor8;
  private static final l.a_2 messageDescriptor9;
  private static final u.f fieldAccessorTable9;

  /**
   * Read access to an attribute map list, with indexes from 0 to getValuesCount() minus one; the
   * OrBuilder accessors type elements as AttributeMapOrBuilder instead of AttributeMap.
   */
  public interface AttributeMapListWrapperOrBuilder extends ai {
    int getValuesCount();

    AttributeMap getValues(int index);

    List<AttributeMap> getValuesList();

    AttributeMapOrBuilder getValuesOrBuilder(int index);

    List<? extends AttributeMapOrBuilder> getValuesOrBuilderList();
  }

  /**
   * Same shape as AttributeMapListWrapperOrBuilder, with elements of type AttributeList and
   * AttributeListOrBuilder.
   */
  public interface AttributeListWrapperOrBuilder extends ai {
    int getValuesCount();

    AttributeList getValues(int index);

    List<AttributeList> getValuesList();

    AttributeListOrBuilder getValuesOrBuilder(int index);

    List<? extends AttributeListOrBuilder> getValuesOrBuilderList();
  }

  /**
   * Number set elements are primitive longs by index, boxed as Long when read through
   * getValuesList.
   */
  public interface NumberSetWrapperOrBuilder extends ai {
    int getValuesCount();

    long getValues(int index);

    List<Long> getValuesList();
  }

  /**
   * Each element can be read at the same index either as a String or as the h returned by
   * getValuesBytes.
   */
  public interface StringSetWrapperOrBuilder extends ai {
    com.crittercism.pblf.h getValuesBytes(int index);

    int getValuesCount();

    String getValues(int index);

    List<String> getValuesList();
  }

  /**
   * Exposes the two long halves named most and least significant bits; there are no list accessors
   * here.
   */
  public interface UUIDWrapperOrBuilder extends ai {
    long getMostSignificantBits();

    long getLeastSignificantBits();
  }

  /**
   * Same accessors as NumberSetWrapperOrBuilder, for the list form of the numbers.
   */
  public interface NumberListWrapperOrBuilder extends ai {
    int getValuesCount();

    long getValues(int index);

    List<Long> getValuesList();
  }

  /**
   * Same accessors as StringSetWrapperOrBuilder, for the list form of the strings.
   */
  public interface StringListWrapperOrBuilder extends ai {
    com.crittercism.pblf.h getValuesBytes(int index);

    int getValuesCount();

    String getValues(int index);

    List<String> getValuesList();
  }

  /**
   * Holds one chosen value, named by valueCase, in the single value slot; Builder.k0 fills both
   * fields of a new instance.
   */
  public static final class ValueField extends u implements ValueFieldOrBuilder {
    // Field number of the value that is set, 0 when none is.
    private int valueCase = 0;
    /**
     * Runtime type depends on valueCase: case 10 holds a String or an h depending on the setter
     * used, case 19 a StringSetWrapper, case 23 a UUIDWrapper.
     */
    private Object value;

    /**
     * Mutable counterpart of ValueField; every setter, merger and nested-builder getter also
     * switches valueCase, so choosing one value drops the one chosen before.
     */
    public static final class Builder extends u.a_2 implements ValueFieldOrBuilder {
      /**
       * Pending value for the chosen case; it becomes null once a nested builder for that case
       * exists, because that builder then carries the value.
       */
      private Object value;
      /**
       * Created lazily by getTimestampBuilder; once it is non-null, k0 reads case 16 from it
       * instead of from value. The nested builder fields below follow the same rule for cases 19
       * to 25.
       */
      private aq<Timestamp, Timestamp.Builder, k.a_2.c_2> timestampFieldBuilder;
      private aq<EventMessage.StringSetWrapper, EventMessage.StringSetWrapper.Builder, EventMessage.StringSetWrapperOrBuilder> stringSetFieldBuilder;
      private aq<EventMessage.NumberSetWrapper, EventMessage.NumberSetWrapper.Builder, EventMessage.NumberSetWrapperOrBuilder> numberSetFieldBuilder;
      private aq<EventMessage.StringListWrapper, EventMessage.StringListWrapper.Builder, EventMessage.StringListWrapperOrBuilder> stringListFieldBuilder;
      private aq<EventMessage.NumberListWrapper, EventMessage.NumberListWrapper.Builder, EventMessage.NumberListWrapperOrBuilder> numberListFieldBuilder;
      private aq<EventMessage.UUIDWrapper, EventMessage.UUIDWrapper.Builder, EventMessage.UUIDWrapperOrBuilder> uuidFieldBuilder;
      private aq<EventMessage.AttributeListWrapper, EventMessage.AttributeListWrapper.Builder, EventMessage.AttributeListWrapperOrBuilder> attributeListFieldBuilder;
      private aq<EventMessage.AttributeMapListWrapper, EventMessage.AttributeMapListWrapper.Builder, EventMessage.AttributeMapListWrapperOrBuilder> attributeMapListFieldBuilder;
      /**
       * Field number of the chosen value, 0 when none is chosen; k0 copies it into the built
       * ValueField.
       */
      private int valueCase = 0;

      @Override
      public Object clone() throws CloneNotSupportedException {
        // Copies through c1, whose covariant return keeps the Builder type.
        return c1();
      }

      @Override
      public EventMessage.ValueField x0() {
        // Every getter that finds no value for its case falls back to a shared default instance in
        // the same way.
        return EventMessage.ValueField.getDefaultInstance();
      }

      @Override
      public EventMessage.ValueField e() {
        // Builds with k0 and throws what U0 returns when the result's Y check fails; otherwise
        // returns the k0 result unchanged.
        EventMessage.ValueField result = k0();
        if (!result.Y()) {
          throw com.crittercism.pblf.b.a_2.U0(result);
        }
        return result;
      }

      @Override
      public EventMessage.ValueField k0() {
        // Copies only the slot that matches valueCase. For case 0 no branch runs, so the only
        // field set on result is valueCase, set to 0.
        EventMessage.ValueField result = new EventMessage.ValueField(this);
        if (valueCase == 10) {
          result.value = value;
        }
        if (valueCase == 11) {
          result.value = value;
        }
        if (valueCase == 12) {
          result.value = value;
        }
        if (valueCase == 13) {
          result.value = value;
        }
        if (valueCase == 14) {
          result.value = value;
        }
        if (valueCase == 15) {
          result.value = value;
        }
        if (valueCase == 16) {
          // Cases 16 and 19 to 25 may have a nested builder; the slot is null when it exists, so
          // its q() result is copied instead. For example, after getStringSetBuilder, case 19
          // copies stringSetFieldBuilder.q().
          if (timestampFieldBuilder == null) {
            result.value = value;
          } else {
            result.value = timestampFieldBuilder.q();
          }
        }
        if (valueCase == 17) {
          result.value = value;
        }
        if (valueCase == 18) {
          result.value = value;
        }
        if (valueCase == 19) {
          if (stringSetFieldBuilder == null) {
            result.value = value;
          } else {
            result.value = stringSetFieldBuilder.q();
          }
        }
        if (valueCase == 20) {
          if (numberSetFieldBuilder == null) {
            result.value = value;
          } else {
            result.value = numberSetFieldBuilder.q();
          }
        }
        if (valueCase == 21) {
          if (stringListFieldBuilder == null) {
            result.value = value;
          } else {
            result.value = stringListFieldBuilder.q();
          }
        }
        if (valueCase == 22) {
          if (numberListFieldBuilder == null) {
            result.value = value;
          } else {
            result.value = numberListFieldBuilder.q();
          }
        }
        if (valueCase == 23) {
          if (uuidFieldBuilder == null) {
            result.value = value;
          } else {
            result.value = uuidFieldBuilder.q();
          }
        }
        if (valueCase == 24) {
          if (attributeListFieldBuilder == null) {
            result.value = value;
          } else {
            result.value = attributeListFieldBuilder.q();
          }
        }
        if (valueCase == 25) {
          if (attributeMapListFieldBuilder == null) {
            result.value = value;
          } else {
            result.value = attributeMapListFieldBuilder.q();
          }
        }
        if (valueCase == 26) {
          result.value = value;
        }
        // Written after the branches so the built message reports the same case whose value was
        // copied.
        result.valueCase = valueCase;
        T1();
        return result;
      }

      @Override
      public boolean Y() {
        // Always true, so e never throws because of this builder's own state; e checks Y on the
        // built ValueField instead.
        return true;
      }

      public EventMessage.ValueField.Builder clearValue() {
        // Resets whichever value is chosen; nested builder fields stay as they are, but each
        // getter ignores its builder unless valueCase matches that builder's case.
        valueCase = 0;
        value = null;
        V1();
        return this;
      }

      @Override
      public String getStringValueEnd() {
        // Starts from "" so any case other than 26 returns the empty string. When case 26 holds an
        // h, it is converted with P() and the String is written back, so the next call returns it
        // without converting.
        java.lang.Object ref = "";
        if (valueCase == 26) {
          ref = value;
        }
        if (!(ref instanceof String)) {
          String s = ((com.crittercism.pblf.h) ref).P();
          if (valueCase == 26) {
            value = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Chooses case 26 and replaces whatever another case held; a null argument throws before any
       * field changes.
       */
      public EventMessage.ValueField.Builder setStringValueEnd(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        valueCase = 26;
        this.value = value;
        V1();
        return this;
      }

      public EventMessage.ValueField.Builder clearStringValueEnd() {
        // Acts only when case 26 is chosen; calling it while case 10 holds a value leaves that
        // value in place.
        if (valueCase == 26) {
          valueCase = 0;
          value = null;
          V1();
        }
        return this;
      }

      @Override
      public com.crittercism.pblf.h getStringBytesEnd() {
        // Mirror of getStringValueEnd: a String held under case 26 is converted with h.q and
        // cached back as an h, so calls that alternate between the two getters convert every time.
        java.lang.Object ref = "";
        if (valueCase == 26) {
          ref = value;
        }
        if (ref instanceof String) {
          com.crittercism.pblf.h b = 
              com.crittercism.pblf.h.q(
                  (String) ref);
          if (valueCase == 26) {
            value = b;
          }
          return b;
        } else {
          return (com.crittercism.pblf.h) ref;
        }
      }

      public EventMessage.ValueField.Builder setStringBytesEnd(com.crittercism.pblf.h value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validation runs before valueCase and value are touched, so the chosen case only changes
        // after validateStringBytesEnd returns.
        ValueField.validateStringBytesEnd(value);
        valueCase = 26;
        this.value = value;
        V1();
        return this;
      }

      /**
       * Case 10 is shared with setStringValueBytes; the slot holds a String here and an h there,
       * and k0 copies either one as it is.
       */
      public EventMessage.ValueField.Builder setStringValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        valueCase = 10;
        this.value = value;
        V1();
        return this;
      }

      public EventMessage.ValueField.Builder setStringValueBytes(com.crittercism.pblf.h value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // As in setStringBytesEnd, validation comes before the case and slot are changed.
        ValueField.validateStringValueBytes(value);
        valueCase = 10;
        this.value = value;
        V1();
        return this;
      }

      @Override
      public float getFloatValue() {
        // Unboxes the stored Float only when case 13 is chosen; any other case returns 0F, the
        // same result as a stored zero.
        if (valueCase == 13) {
          return (java.lang.Float) value;
        }
        return 0F;
      }

      public Timestamp.Builder getTimestampBuilder() {
        // On the first call the nested builder is seeded with the current Timestamp if case 16 is
        // chosen, or with Timestamp.l1() otherwise, together with U1() and c. The slot is then
        // nulled because the nested builder holds the value from then on.
        if (timestampFieldBuilder == null) {
          if (valueCase != 16) {
            value = Timestamp.l1();
          }
          timestampFieldBuilder = new aq<Timestamp, Timestamp.Builder, k.a_2.c_2>(
              (Timestamp) value,
              U1(),
              c);
          value = null;
        }
        // Runs on every call, even when the nested builder already exists, so asking for this
        // builder also makes 16 the chosen case.
        valueCase = 16;
        V1();;
        return timestampFieldBuilder.r();
      }

      @Override
      public com.crittercism.pblf.h getBytesValue() {
        // Any case other than 18 returns h.b rather than null.
        if (valueCase == 18) {
          return (com.crittercism.pblf.h) value;
        }
        return com.crittercism.pblf.h.b;
      }

      @Override
      public EventMessage.StringSetWrapper getStringSet() {
        // Reads through p() on the nested builder if one exists, otherwise from the slot; in both
        // paths a case other than 19 returns the default instance.
        if (stringSetFieldBuilder == null) {
          if (valueCase == 19) {
            return (EventMessage.StringSetWrapper) value;
          }
          return EventMessage.StringSetWrapper.getDefaultInstance();
        } else {
          if (valueCase == 19) {
            return stringSetFieldBuilder.p();
          }
          return EventMessage.StringSetWrapper.getDefaultInstance();
        }
      }
      /**
       * With no nested builder, a non-default StringSetWrapper already held under case 19 is
       * merged with the argument through a fresh builder and k0; in every other case the argument
       * simply replaces the slot. The check compares references, so only the shared default
       * instance itself counts as empty.
       */
      public EventMessage.ValueField.Builder mergeStringSet(EventMessage.StringSetWrapper value) {
        if (stringSetFieldBuilder == null) {
          if (valueCase == 19 &&
              this.value != EventMessage.StringSetWrapper.getDefaultInstance()) {
            this.value = EventMessage.StringSetWrapper.newBuilder((EventMessage.StringSetWrapper) this.value)
                .mergeFrom(value)
                .k0();
          } else {
            this.value = value;
          }
          V1();
        } else {
          if (valueCase == 19) {
            stringSetFieldBuilder.n(value);
          }
          stringSetFieldBuilder.m(value);
        }
        // Set last, after the slot or nested builder is updated, so case 19 is chosen whichever
        // branch ran.
        valueCase = 19;
        return this;
      }
      public EventMessage.StringSetWrapper.Builder getStringSetBuilder() {
        // Same lazy creation as getTimestampBuilder: seeded from the slot when case 19 is chosen,
        // otherwise from the default instance, after which the slot is nulled.
        if (stringSetFieldBuilder == null) {
          if (valueCase != 19) {
            value = EventMessage.StringSetWrapper.getDefaultInstance();
          }
          stringSetFieldBuilder = new aq<EventMessage.StringSetWrapper, EventMessage.StringSetWrapper.Builder, EventMessage.StringSetWrapperOrBuilder>(
              (EventMessage.StringSetWrapper) value,
              U1(),
              c);
          value = null;
        }
        valueCase = 19;
        V1();;
        return stringSetFieldBuilder.r();
      }
      @Override
      public boolean hasNumberSet() {
        // A nested builder for case 20 does not affect this check; only valueCase does.
        return valueCase == 20;
      }
      @Override
      public EventMessage.NumberSetWrapper getNumberSet() {
        if (numberSetFieldBuilder == null) {
          if (valueCase == 20) {
            return (EventMessage.NumberSetWrapper) value;
          }
          return EventMessage.NumberSetWrapper.getDefaultInstance();
        } else {
          if (valueCase == 20) {
            return numberSetFieldBuilder.p();
          }
          return EventMessage.NumberSetWrapper.getDefaultInstance();
        }
      }
      /**
       * Same merge rule as mergeStringSet, applied to case 20 and NumberSetWrapper.
       */
      public EventMessage.ValueField.Builder mergeNumberSet(EventMessage.NumberSetWrapper value) {
        if (numberSetFieldBuilder == null) {
          if (valueCase == 20 &&
              this.value != EventMessage.NumberSetWrapper.getDefaultInstance()) {
            this.value = EventMessage.NumberSetWrapper.newBuilder((EventMessage.NumberSetWrapper) this.value)
                .mergeFrom(value)
                .k0();
          } else {
            this.value = value;
          }
          V1();
        } else {
          if (valueCase == 20) {
            numberSetFieldBuilder.n(value);
          }
          numberSetFieldBuilder.m(value);
        }
        valueCase = 20;
        return this;
      }
      public EventMessage.NumberSetWrapper.Builder getNumberSetBuilder() {
        // Same lazy creation as getStringSetBuilder; the returned builder is the one k0 reads
        // through q() for case 20.
        if (numberSetFieldBuilder == null) {
          if (valueCase != 20) {
            value = EventMessage.NumberSetWrapper.getDefaultInstance();
          }
          numberSetFieldBuilder = new aq<EventMessage.NumberSetWrapper, EventMessage.NumberSetWrapper.Builder, EventMessage.NumberSetWrapperOrBuilder>(
              (EventMessage.NumberSetWrapper) value,
              U1(),
              c);
          value = null;
        }
        valueCase = 20;
        V1();;
        return numberSetFieldBuilder.r();
      }
      @Override
      public boolean hasStringListValue() {
        return valueCase == 21;
      }
      @Override
      public EventMessage.StringListWrapper getStringList() {
        if (stringListFieldBuilder == null) {
          if (valueCase == 21) {
            return (EventMessage.StringListWrapper) value;
          }
          return EventMessage.StringListWrapper.getDefaultInstance();
        } else {
          if (valueCase == 21) {
            return stringListFieldBuilder.p();
          }
          return EventMessage.StringListWrapper.getDefaultInstance();
        }
      }
      /**
       * Null is rejected only when no nested builder exists; with one, the argument goes to its m
       * method and the slot stays null.
       */
      public EventMessage.ValueField.Builder setStringListValue(EventMessage.StringListWrapper value) {
        if (stringListFieldBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          this.value = value;
          V1();
        } else {
          stringListFieldBuilder.m(value);
        }
        valueCase = 21;
        return this;
      }
      /**
       * Stores the result of builderForValue.e(), not the builder itself, in the slot or nested
       * builder, then chooses case 21.
       */
      public EventMessage.ValueField.Builder setStringListValue(
          EventMessage.StringListWrapper.Builder builderForValue) {
        if (stringListFieldBuilder == null) {
          this.value = builderForValue.e();
          V1();
        } else {
          stringListFieldBuilder.m(builderForValue.e());
        }
        valueCase = 21;
        return this;
      }
      public EventMessage.ValueField.Builder clearStringListValue() {
        // Clears only when case 21 is chosen; when a nested builder exists its t() is called even
        // if another case is chosen.
        if (stringListFieldBuilder == null) {
          if (valueCase == 21) {
            valueCase = 0;
            value = null;
            V1();
          }
        } else {
          if (valueCase == 21) {
            valueCase = 0;
            value = null;
          }
          stringListFieldBuilder.t();
        }
        return this;
      }
      /**
       * Same lazy creation pattern for case 21; repeated calls return from the same nested
       * builder.
       */
      public EventMessage.StringListWrapper.Builder getStringListBuilder() {
        if (stringListFieldBuilder == null) {
          if (valueCase != 21) {
            value = EventMessage.StringListWrapper.getDefaultInstance();
          }
          stringListFieldBuilder = new aq<EventMessage.StringListWrapper, EventMessage.StringListWrapper.Builder, EventMessage.StringListWrapperOrBuilder>(
              (EventMessage.StringListWrapper) value,
              U1(),
              c);
          value = null;
        }
        valueCase = 21;
        V1();;
        return stringListFieldBuilder.r();
      }
      @Override
      public boolean hasNumberList() {
        return valueCase == 22;
      }
      @Override
      public EventMessage.NumberListWrapper getNumberList() {
        // Same two-path lookup as getStringSet, for case 22.
        if (numberListFieldBuilder == null) {
          if (valueCase == 22) {
            return (EventMessage.NumberListWrapper) value;
          }
          return EventMessage.NumberListWrapper.getDefaultInstance();
        } else {
          if (valueCase == 22) {
            return numberListFieldBuilder.p();
          }
          return EventMessage.NumberListWrapper.getDefaultInstance();
        }
      }
      /**
       * Same lazy creation pattern for case 22.
       */
      public EventMessage.NumberListWrapper.Builder getNumberListBuilder() {
        if (numberListFieldBuilder == null) {
          if (valueCase != 22) {
            value = EventMessage.NumberListWrapper.getDefaultInstance();
          }
          numberListFieldBuilder = new aq<EventMessage.NumberListWrapper, EventMessage.NumberListWrapper.Builder, EventMessage.NumberListWrapperOrBuilder>(
              (EventMessage.NumberListWrapper) value,
              U1(),
              c);
          value = null;
        }
        valueCase = 22;
        V1();;
        return numberListFieldBuilder.r();
      }
      @Override
      public EventMessage.UUIDWrapper getUuid() {
        if (uuidFieldBuilder == null) {
          if (valueCase == 23) {
            return (EventMessage.UUIDWrapper) value;
          }
          return EventMessage.UUIDWrapper.getDefaultInstance();
        } else {
          if (valueCase == 23) {
            return uuidFieldBuilder.p();
          }
          return EventMessage.UUIDWrapper.getDefaultInstance();
        }
      }
      /**
       * Same null rule as setStringListValue: the check applies only while no nested builder
       * exists.
       */
      public EventMessage.ValueField.Builder setUuid(EventMessage.UUIDWrapper value) {
        if (uuidFieldBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          this.value = value;
          V1();
        } else {
          uuidFieldBuilder.m(value);
        }
        valueCase = 23;
        return this;
      }
      public EventMessage.ValueField.Builder setUuid(
          EventMessage.UUIDWrapper.Builder builderForValue) {
        if (uuidFieldBuilder == null) {
          this.value = builderForValue.e();
          V1();
        } else {
          uuidFieldBuilder.m(builderForValue.e());
        }
        valueCase = 23;
        return this;
      }
      /**
       * Same clearing rule as clearStringListValue, for case 23.
       */
      public EventMessage.ValueField.Builder clearUuid() {
        if (uuidFieldBuilder == null) {
          if (valueCase == 23) {
            valueCase = 0;
            value = null;
            V1();
          }
        } else {
          if (valueCase == 23) {
            valueCase = 0;
            value = null;
          }
          uuidFieldBuilder.t();
        }
        return this;
      }
      /**
       * Same lazy creation pattern for case 23.
       */
      public EventMessage.UUIDWrapper.Builder getUuidBuilder() {
        if (uuidFieldBuilder == null) {
          if (valueCase != 23) {
            value = EventMessage.UUIDWrapper.getDefaultInstance();
          }
          uuidFieldBuilder = new aq<EventMessage.UUIDWrapper, EventMessage.UUIDWrapper.Builder, EventMessage.UUIDWrapperOrBuilder>(
              (EventMessage.UUIDWrapper) value,
              U1(),
              c);
          value = null;
        }
        valueCase = 23;
        V1();;
        return uuidFieldBuilder.r();
      }
      /**
       * Same two-path lookup as getStringSet, for case 24.
       */
      @Override
      public EventMessage.AttributeListWrapper getAttributeList() {
        if (attributeListFieldBuilder == null) {
          if (valueCase == 24) {
            return (EventMessage.AttributeListWrapper) value;
          }
          return EventMessage.AttributeListWrapper.getDefaultInstance();
        } else {
          if (valueCase == 24) {
            return attributeListFieldBuilder.p();
          }
          return EventMessage.AttributeListWrapper.getDefaultInstance();
        }
      }
      /**
       * Same merge rule as mergeStringSet, for case 24 and AttributeListWrapper.
       */
      public EventMessage.ValueField.Builder mergeAttributeList(EventMessage.AttributeListWrapper value) {
        if (attributeListFieldBuilder == null) {
          if (valueCase == 24 &&
              this.value != EventMessage.AttributeListWrapper.getDefaultInstance()) {
            this.value = EventMessage.AttributeListWrapper.newBuilder((EventMessage.AttributeListWrapper) this.value)
                .mergeFrom(value)
                .k0();
          } else {
            this.value = value;
          }
          V1();
        } else {
          if (valueCase == 24) {
            attributeListFieldBuilder.n(value);
          }
          attributeListFieldBuilder.m(value);
        }
        valueCase = 24;
        return this;
      }
      /**
       * Same lazy creation pattern for case 24.
       */
      public EventMessage.AttributeListWrapper.Builder getAttributeListBuilder() {
        if (attributeListFieldBuilder == null) {
          if (valueCase != 24) {
            value = EventMessage.AttributeListWrapper.getDefaultInstance();
          }
          attributeListFieldBuilder = new aq<EventMessage.AttributeListWrapper, EventMessage.AttributeListWrapper.Builder, EventMessage.AttributeListWrapperOrBuilder>(
              (EventMessage.AttributeListWrapper) value,
              U1(),
              c);
          value = null;
        }
        valueCase = 24;
        V1();;
        return attributeListFieldBuilder.r();
      }
      /**
       * Same merge rule as mergeStringSet, for case 25 and AttributeMapListWrapper.
       */
      public EventMessage.ValueField.Builder mergeAttributeMapList(EventMessage.AttributeMapListWrapper value) {
        if (attributeMapListFieldBuilder == null) {
          if (valueCase == 25 &&
              this.value != EventMessage.AttributeMapListWrapper.getDefaultInstance()) {
            this.value = EventMessage.AttributeMapListWrapper.newBuilder((EventMessage.AttributeMapListWrapper) this.value)
                .mergeFrom(value)
                .k0();
          } else {
            this.value = value;
          }
          V1();
        } else {
          if (valueCase == 25) {
            attributeMapListFieldBuilder.n(value);
          }
          attributeMapListFieldBuilder.m(value);
        }
        valueCase = 25;
        return this;
      }
      /**
       * Same lazy creation pattern for case 25.
       */
      public EventMessage.AttributeMapListWrapper.Builder getAttributeMapListBuilder() {
        if (attributeMapListFieldBuilder == null) {
          if (valueCase != 25) {
            value = EventMessage.AttributeMapListWrapper.getDefaultInstance();
          }
          attributeMapListFieldBuilder = new aq<EventMessage.AttributeMapListWrapper, EventMessage.AttributeMapListWrapper.Builder, EventMessage.AttributeMapListWrapperOrBuilder>(
              (EventMessage.AttributeMapListWrapper) value,
              U1(),
              c);
          value = null;
        }
        valueCase = 25;
        V1();;
        return attributeMapListFieldBuilder.r();
      }
      @Override
      public EventMessage.AttributeMapListWrapperOrBuilder getAttributeMapListOrBuilder() {
        // Uses the nested builder's s() view when case 25 is chosen and the builder exists;
        // otherwise it falls back to the slot or to the default instance, like the other getters.
        if ((valueCase == 25) && (attributeMapListFieldBuilder != null)) {
          return attributeMapListFieldBuilder.s();
        } else {
          if (valueCase == 25) {
            return (EventMessage.AttributeMapListWrapper) value;
          }
          return EventMessage.AttributeMapListWrapper.getDefaultInstance();
        }
      }

      @Override
      public EventMessage.ValueField.Builder R1_2(l.j_2 oneof) {
        return (EventMessage.ValueField.Builder) super.R1_2(oneof);
      }

      @Override
      public af.a_2 Pa(l.f field, Object fieldValue) {
        return N1_2(field, fieldValue);
      }

      @Override
      public EventMessage.ValueField.Builder c1() {
        return (EventMessage.ValueField.Builder) super.c1();
      }

      @Override
      public EventMessage.ValueField.Builder d2(l.f field, int index, Object fieldValue) {
        // Calls super.e2, not this.e2, because the e2 override below forwards back to d2; calling
        // the super version keeps that pair from looping.
        return (EventMessage.ValueField.Builder) super.e2(field, index, fieldValue);
      }

      @Override
      public af.a_2 X0() {
        return P1_2();
      }

      @Override
      public EventMessage.ValueField.Builder f2_2(ax unknownFields) {
        // Routes to super.L1 and narrows the result; hh reaches here, while b2_2 goes to I1
        // instead.
        return (EventMessage.ValueField.Builder) super.L1(unknownFields);
      }

      @Override
      public ag.a_2 Y0() {
        return P1_2();
      }

      @Override
      public u.f Y1() {
        // Pairs the shared valueFieldAccessorTable with the ValueField and Builder classes through
        // c on each call.
        return EventMessage.valueFieldAccessorTable.c(ValueField.class, Builder.class);
      }

      @Override
      public com.crittercism.pblf.b.a_2 Z0() {
        return P1_2();
      }

      @Override
      public af.a_2 a1(l.j_2 oneof) {
        return R1_2(oneof);
      }

      @Override
      public com.crittercism.pblf.b.a_2 b1(l.j_2 oneof) {
        return R1_2(oneof);
      }

      @Override
      public u.a_2 b2_2(ax unknownFields) {
        return I1(unknownFields);
      }

      @Override
      public com.crittercism.pblf.b.a_2 d1_2() {
        return c1();
      }

      @Override
      public u.a_2 e2(l.f field, int index, Object fieldValue) {
        return d2(field, index, fieldValue);
      }

      @Override
      public EventMessage.ValueField.Builder N1_2(l.f field, Object fieldValue) {
        return (EventMessage.ValueField.Builder) super.N1_2(field, fieldValue);
      }

      @Override
      public af.a_2 hh(ax unknownFields) {
        return f2_2(unknownFields);
      }
    }

    /**
     * These numbers match the valueCase values the Builder sets: setStringValue chooses 10 and
     * getTimestampBuilder chooses 16. Cases such as 20 and 23 to 26 are also used by the Builder
     * but have no constant here.
     */
    public static final int STRING_VALUE_FIELD_NUMBER = 10;
    public static final int INT_VALUE_FIELD_NUMBER = 11;
    public static final int LONG_VALUE_FIELD_NUMBER = 12;
    public static final int FLOAT_VALUE_FIELD_NUMBER = 13;
    public static final int DOUBLE_VALUE_FIELD_NUMBER = 14;
    public static final int BOOL_VALUE_FIELD_NUMBER = 15;
    public static final int TIMESTAMP_VALUE_FIELD_NUMBER = 16;
    public static final int STRING_SET_VALUE_FIELD_NUMBER = 19;
    public static final int STRING_LIST_VALUE_FIELD_NUMBER = 21;
    public static final int NUMBER_LIST_VALUE_FIELD_NUMBER = 22;

    private byte memoizedIsInitialized = -1;

  }
  
}
