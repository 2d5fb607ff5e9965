/*
 * Holds a read-only list of Item values that is filled in one of two ways: by reading tagged input
 * in the stream constructor, or by a Builder that merges other ItemList instances. The stream
 * constructor appends an Item for each tag-10 entry. It passes every other nonzero tag to the
 * inherited p, along with an output built over unknownFieldsBuilder, and later takes unknownFields
 * from that builder. PARSER and Builder.c0 both go through that constructor. The Builder keeps its
 * own list plus a bit that records whether it owns that list, so merged lists are shared until
 * they must be copied. g hands each item to the output under field 1, then unknownFields, after c
 * has computed and cached its sum.
 */
package proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  final class ItemList extends Kb.i_2 implements Kb.r_2{
    /**
     * Builder path: unknownFields comes from builder.k(), but items is left null here and is only
     * assigned afterwards, when Builder.buildPartial calls setItems.
     */
    public ItemList(Kb.i_2.b_2 builder) {
        super(builder);
        this.unknownFields = builder.k();
    }

    public ItemList(boolean noInit) {
        this.unknownFields = Kb.d_2.a;
    }

    public final Kb.d_2 unknownFields;

    public static Kb.d_2 getUnknownFields(ItemList itemList) {
        return itemList.unknownFields;
    }

    /**
     * Reads until input.K() yields 0 or p returns false. The finally block runs even when parsing
     * throws. It wraps the list, sets unknownFields and calls m(), so the object passed to
     * e.i(this) has its fields set.
     */
    public ItemList(Kb.e_2 input, Kb.g_2 extensionRegistry) throws Kb.k_2 {
        this.initFields();
        Kb.d_2.b_2 unknownFieldsBuilder = Kb.d_2.A();
        Kb.f_2 unknownFieldsOutput = Kb.f_2.J(unknownFieldsBuilder, 1);
        boolean done = false;
        boolean mutatecreate = false;

        try {
            while (!done) {
                int tag = input.K();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // field 1, length-delimited: one item
                    case 10:
                        // The first item swaps the shared empty list from initFields for a
                        // growable ArrayList; later items reuse that list.
                        if (!mutatecreate) {
                            this.items = new ArrayList<Item>();
                            mutatecreate = true;
                        }

                        this.items.add(input.u(Item.PARSER, extensionRegistry));
                        break;
                    default:
                        // Any other nonzero tag goes to p with the unknown-field output; a false
                        // result ends the loop just as tag 0 does.
                        if (!this.p(input, unknownFieldsOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (Kb.k_2 e) {
            throw e.i(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as Kb.k_2 with the same message, so callers deal
            // with one exception type.
            throw (new Kb.k_2(e.getMessage())).i(this);
        } finally {
            // Only a list created by this constructor is wrapped; otherwise items keeps the empty
            // list from initFields.
            if (mutatecreate) {
                this.items = Collections.unmodifiableList(this.items);
            }

            // An IOException from I() is dropped, and the inner finally still assigns
            // unknownFields.
            try {
                unknownFieldsOutput.I();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.f();
            }
            this.m();
        }

    }

    public ItemList(Kb.e_2 input, Kb.g_2 extensionRegistry, ConstructorMarker constructorMarker) throws Kb.k_2 {
        this(input, extensionRegistry);
    }

    public static Kb.s_2<ItemList> PARSER = new Kb.b_2<ItemList>() {
        @Override
        public ItemList c(Kb.e_2 input, Kb.g_2 extensionRegistry) throws Kb.k_2 {
            return new ItemList(input, extensionRegistry, null);
        }
    };

    public static ItemList.Builder newBuilder() {
        return ItemList.Builder.newBuilder();
    }

    @Override
    public ItemList.Builder d() {
        return newBuilder();
    }

    /**
     * Copies prototype by merging it into a fresh builder through l.
     */
    public static ItemList.Builder newBuilder(ItemList prototype) {
        return newBuilder().l(prototype);
    }

    @Override
    public ItemList.Builder b() {
        return newBuilder(this);
    }

    @Override
    public Kb.s_2<ItemList> f() {
        return PARSER;
    }

    /**
     * Bit 1 of bitField0 means items is an ArrayList owned by this builder. When the bit is clear,
     * items may be the empty list or a list shared with an ItemList, and it must not be changed in
     * place.
     */
    public static final class Builder extends Kb.i_2.b_2<ItemList, ItemList.Builder> implements Kb.r_2 {
        public int bitField0;
        public List<Item> items;

        public static ItemList.Builder newBuilder() {
            return create();
        }

        public static ItemList.Builder create() {
            return new ItemList.Builder();
        }

        @Override
        public ItemList.Builder clone() {
            // Goes through buildPartial, which freezes this builder's list, so the next change
            // here copies it again.
            return create().l(this.buildPartial());
        }

        @Override
        public ItemList a() {
            ItemList result = this.buildPartial();
            if (!result.isInitialized()) {
                throw Kb.a_2.a_3.i(result);
            } else {
                return result;
            }
        }

        /**
         * With the bit set, the builder's ArrayList is wrapped as unmodifiable and the bit is
         * cleared, so the result and the builder share one read-only list. Any later change
         * through the builder first copies it.
         */
        public ItemList buildPartial() {
            ItemList result = new ItemList(this, null);
            int from_bitField0 = this.bitField0;
            if ((from_bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }

            ItemList.setItems(result, this.items);
            return result;
        }

        public Builder() {
            this.items = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }

        /**
         * Copies at most once per ownership. Example: after merging 3 items from another ItemList
         * the bit is 0, so the first call copies those 3 and sets the bit, and later adds go to
         * that copy.
         */
        public final void ensureItemsIsMutable() {
            if ((this.bitField0 & 1) != 1) {
                this.items = new ArrayList<Item>(this.items);
                this.bitField0 |= 1;
            }

        }

        @Override
        public ItemList.Builder l(ItemList other) {
            // Merging the default instance returns at once and leaves both items and unknown
            // fields untouched.
            if (other == ItemList.getDefaultInstance()) {
                return this;
            } else {
                if (!ItemList.getItems(other).isEmpty()) {
                    // An empty builder adopts other's list by reference and clears the bit, so a
                    // later add copies it first. A non-empty builder copies its own list and then
                    // appends other's items.
                    if (this.items.isEmpty()) {
                        this.items = ItemList.getItems(other);
                        this.bitField0 &= -2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(ItemList.getItems(other));
                    }
                }

                this.m(this.k().g(ItemList.getUnknownFields(other)));
                return this;
            }
        }

        /**
         * If parsing fails, the partial ItemList from e.a() is still merged in the finally block
         * before the exception propagates. When e.a() gives null, nothing is merged.
         */
        @Override
        public ItemList.Builder c0(Kb.e_2 input, Kb.g_2 extensionRegistry) throws IOException {
            ItemList parsedMessage = null;

            try {
                parsedMessage = (ItemList)ItemList.PARSER.c(input, extensionRegistry);
            } catch (Kb.k_2 e) {
                parsedMessage = (ItemList)e.a();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    this.l(parsedMessage);
                }

            }

            return this;
        }

    }


    public List<Item> items;

    /**
     * Stores the reference as given, without copying; buildPartial passes either its wrapped list
     * or one it shares with a merged ItemList.
     */
    public static List setItems(ItemList itemList, List items) {
        itemList.items = items;
        return items;
    }


    public static List getItems(ItemList itemList) {
        return itemList.items;
    }

    public List<Item> getItemList() {

        return this.items;

    }



    public int getItemCount() {

        return this.items.size();

    }


    private void initFields() {
        this.items = Collections.emptyList();
    }


    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * -1 means not yet checked, 1 true and 0 false; isInitialized itself only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void g(Kb.f_2 output) throws IOException {
        // c() is called so the cached sum is filled before writing; its return value is not used
        // here.
        this.c();

        for(int i = 0; i < this.items.size(); ++i) {
            output.d0(1, this.items.get(i));
        }

        output.i0(this.unknownFields);
    }

    public int memoizedSerializedSize = -1;

    @Override
    public int c() {
        // -1 marks the sum as not yet computed. Once it is set, it is returned without recounting,
        // so later changes to items or unknownFields are not reflected.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for(int i = 0; i < this.items.size(); ++i) {
                // Example: two items a and b give s(1, a) + s(1, b), and then unknownFields.size()
                // is added.
                size += Kb.f_2.s(1, this.items.get(i));
            }

            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public ItemList(Kb.i_2.b_2 builder, ConstructorMarker constructorMarker) {
        this(builder);
    }

    public static final ItemList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemList(true);
        // Needed because the boolean constructor leaves items null; after this the default
        // instance reports an empty list and a count of 0.
        DEFAULT_INSTANCE.initFields();
    }
}
