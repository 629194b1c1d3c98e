/*
 * Builds a protobuf file descriptor from embedded descriptor data plus one dependency, then
 * resolves fifteen top-level message types by index and two nested types by index within their
 * parents. Most of these descriptors are paired with a FieldAccessorTable listing field names in
 * field order. The static block must run in sequence: the build call hands the finished descriptor
 * to an assigner callback, which stores it before any `getMessageTypes` lookup. `dispatch`
 * forwards to `consume`, whose body is empty, so neither changes the registry passed in.
 */
package com.crittercism.protobuf;

public final class EventMessage {

    /**
     * Takes a full `ExtensionRegistry`, a subclass of `ExtensionRegistryLite`, so it passes the
     * same object to `consume`.
     */
    public static void dispatch(ExtensionRegistry registry) {
        consume(registry);
    }

    /**
     * The body is empty, so the given registry is returned to the caller unchanged.
     */
    public static void consume(ExtensionRegistryLite registry) {
    }

    /**
     * Static initialization finishes before any outside caller can reach this method, so such
     * callers never see null. Inside the static block it returns null until the assigner has run
     * during the build call.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned inside the anonymous assigner's method rather than directly
     * in the static initializer.
     */
    private static Descriptors.FileDescriptor descriptor;

    private static final Descriptors.Descriptor attributeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable UUIDWrapperFieldAccessorTable;
    private static final Descriptors.Descriptor attributeMapDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable EntityExtensionFieldAccessorTable;
    private static final Descriptors.Descriptor eventDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable ValueFieldFieldAccessorTable;
    private static final Descriptors.Descriptor floatValueDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable floatValueAccessor;
    private static final Descriptors.Descriptor StringListWrapperDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable StringListWrapperFieldAccessorTable;
    private static final Descriptors.Descriptor eventDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable eventAccessor;
    private static final Descriptors.Descriptor uuidWrapperDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable AttributeFieldAccessorTable;
    private static final Descriptors.Descriptor SpanDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable SpanFieldAccessorTable;
    private static final Descriptors.Descriptor StackFrameDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable StackFrameFieldAccessorTable;
    private static final Descriptors.Descriptor ThreadDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable ThreadFieldAccessorTable;
    private static final Descriptors.Descriptor attributeDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable attributeAccessor;
    private static final Descriptors.Descriptor ExceptionDescriptor;
    private static final Descriptors.Descriptor EventDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable EventFieldAccessorTable;
    private static final Descriptors.Descriptor eventAttributeMapDescriptor;
    private static final Descriptors.Descriptor EventExtensionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable EventExtensionFieldAccessorTable;
    private static final Descriptors.Descriptor uuidDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable entityExtensionFieldAccessorTable;
    private static final Descriptors.Descriptor eventTypeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable eventTypeAccessor;
    // Builds the file descriptor, then the accessor tables of its message types.
    static {
        java.lang.String[] descriptorData = {
            ""
        };
        // The builder calls this callback once with the finished descriptor; that is the only
        // point where the static block receives it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                @Override
                public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    // Must be set before the lookups below, since each of them reads
                    // `getFileDescriptor()`.
                    descriptor = root;
                    // Returning null means no extension registry is handed back for the builder to
                    // apply.
                    return null;
                }
            };
        // The dependency array must list every file the embedded data imports, in the order the
        // data names them, or the build cannot resolve those types.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
      DependencyProto.getDescriptor()
    }, assigner);
        // Indexes follow the order in which messages are declared in the file. Inserting a message
        // ahead of one shifts the index of every lookup after it.
        attributeDescriptor = getFileDescriptor().getMessageTypes().get(0);
        // Each name is matched by position to a field of the message. It also serves as the stem
        // the protobuf runtime uses to find generated accessors, such as `getValue`.
        final java.lang.String[] UUIDWrapperFieldNames = {
            "Value",
        };
        UUIDWrapperFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(attributeDescriptor,
                UUIDWrapperFieldNames);
        attributeMapDescriptor = getFileDescriptor().getMessageTypes().get(1);
        final java.lang.String[] EntityExtensionFieldNames = {
            "Value",
        };
        EntityExtensionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(attributeMapDescriptor,
                EntityExtensionFieldNames);
        eventDescriptor = getFileDescriptor().getMessageTypes().get(2);
        final java.lang.String[] ValueFieldFieldNames = {
            "",
            "",
        };
        ValueFieldFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(eventDescriptor,
                ValueFieldFieldNames);
        floatValueDescriptor = getFileDescriptor().getMessageTypes().get(3);
        final java.lang.String[] floatValueFieldNames = {
            "Value",
        };
        floatValueAccessor = new GeneratedMessageV3.FieldAccessorTable(floatValueDescriptor,
                floatValueFieldNames);
        StringListWrapperDescriptor = getFileDescriptor().getMessageTypes().get(4);
        final java.lang.String[] StringListWrapperFieldNames = {
            "Value",
        };
        StringListWrapperFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(StringListWrapperDescriptor,
                StringListWrapperFieldNames);
        eventDescriptor2 = getFileDescriptor().getMessageTypes().get(5);
        // Eighteen names for message type 5, in field order. For example, entry 3, `FieldFloat`,
        // pairs with the fourth field, and the last, `FieldType`, pairs with the eighteenth.
        // Reordering the list without reordering the fields would bind each name to the wrong
        // field.
        final java.lang.String[] eventFieldNames = {
            "FieldString",
            "FieldInteger",
            "FieldLong",
            "FieldFloat",
            "FieldDouble",
            "FieldBoolean",
            "FieldDateTime",
            "DeprecatedFieldByte",
            "DeprecatedFieldBinary",
            "DeprecatedFieldStringSet",
            "DeprecatedFieldNumberSet",
            "FieldStringList",
            "FieldNumberList",
            "FieldUUID",
            "FieldAttributeListWrapper",
            "FieldAttributeMapList",
            "FieldText",
            "FieldType",
        };
        eventAccessor = new GeneratedMessageV3.FieldAccessorTable(eventDescriptor2,
                eventFieldNames);
        uuidWrapperDescriptor = getFileDescriptor().getMessageTypes().get(6);
        final java.lang.String[] AttributeFieldFieldNames = {
            "Value",
        };
        AttributeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(uuidWrapperDescriptor,
                AttributeFieldFieldNames);
        SpanDescriptor = getFileDescriptor().getMessageTypes().get(7);
        final java.lang.String[] SpanFieldNames = {
            "Value",
        };
        SpanFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(SpanDescriptor,
                SpanFieldNames);
        StackFrameDescriptor = getFileDescriptor().getMessageTypes().get(8);
        // Message type 8 has two fields, so two names are given, `Name` first and then `Value`.
        final java.lang.String[] StackFrameFieldNames = {
            "Name",
            "Value",
        };
        StackFrameFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(StackFrameDescriptor,
                StackFrameFieldNames);
        ThreadDescriptor = getFileDescriptor().getMessageTypes().get(9);
        final java.lang.String[] ThreadFieldNames = {
            "Value",
        };
        ThreadFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ThreadDescriptor,
                ThreadFieldNames);
        // Message type 10 also declares a nested type, which is resolved next.
        attributeDescriptor2 = getFileDescriptor().getMessageTypes().get(10);
        final java.lang.String[] ExceptionFieldNames = {
            "Attribute",
        };
        attributeAccessor = new GeneratedMessageV3.FieldAccessorTable(attributeDescriptor2,
                ExceptionFieldNames);
        // Nested types come from the parent's own list, not the file's top-level list. That is why
        // the next top-level lookup uses index 11 and does not skip one.
        ExceptionDescriptor = attributeDescriptor2.getNestedTypes().get(0);
        // `Key` and `Value` match the two fields of the nested type, in that order.
        final java.lang.String[] EntryFieldNames = {
            "Key",
            "Value",
        };
        new GeneratedMessageV3.FieldAccessorTable(ExceptionDescriptor,
                EntryFieldNames);
        EventDescriptor = getFileDescriptor().getMessageTypes().get(11);
        // Six names for message type 11, matched in order from `Type` through `Extension`.
        final java.lang.String[] EventFieldNames = {
            "Type",
            "Timestamp",
            "Attribute",
            "EventExt",
            "EntityExt",
            "Extension",
        };
        EventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(EventDescriptor,
                EventFieldNames);
        // First nested type of message type 11, resolved the same way as the nested type of
        // message type 10.
        eventAttributeMapDescriptor = EventDescriptor.getNestedTypes().get(0);
        final java.lang.String[] AttributeFieldNames = {
            "Key",
            "Value",
        };
        new GeneratedMessageV3.FieldAccessorTable(eventAttributeMapDescriptor,
                AttributeFieldNames);
        // Message type 12 has a single field, bound under the name `EventId`.
        EventExtensionDescriptor = getFileDescriptor().getMessageTypes().get(12);
        final java.lang.String[] EventExtensionFieldNames = {
            "EventId",
        };
        EventExtensionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(EventExtensionDescriptor,
                EventExtensionFieldNames);
        // Message type 13, bound to its single field under the name `Operation`.
        uuidDescriptor = getFileDescriptor().getMessageTypes().get(13);
        final java.lang.String[] entityExtensionFieldNames = {
            "Operation",
        };
        entityExtensionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(uuidDescriptor,
                entityExtensionFieldNames);
        // Index 14 is the last top-level lookup, so the file must declare at least fifteen
        // messages. With fewer, `get` throws here and class initialization fails.
        eventTypeDescriptor = getFileDescriptor().getMessageTypes().get(14);
        final java.lang.String[] eventTypeFieldNames = {
            "Event",
        };
        eventTypeAccessor = new GeneratedMessageV3.FieldAccessorTable(eventTypeDescriptor,
                eventTypeFieldNames);
        // Calls the dependency's descriptor accessor again after all lookups, for its side effect
        // of touching that class; the returned value is not kept.
        DependencyProto.getDescriptor();
    }
    /**
     * Private, so the class cannot be instantiated and serves only as a holder for static
     * descriptors and tables.
     */
    private EventMessage() {
    }
}
