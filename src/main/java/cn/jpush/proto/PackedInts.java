/*
 * A message with one repeated int field, number 1, kept in values and set by PackedIntsBuilder. a
 * writes the values in list order and c caches their summed size, so an empty list writes nothing
 * and sizes to 0.
 */
package cn.jpush.proto;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PackedInts extends h {
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   List<Integer> values;
   private static final PackedInts DEFAULT_INSTANCE = new PackedInts();

   private PackedInts() {
   }

   private PackedInts(PackedIntsBuilder builder) {
      super((byte) 0);
   }

   PackedInts(PackedIntsBuilder builder, byte unused) {
      this(builder);
   }

   public static PackedInts getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Starts a new builder and merges the prototype's values in; a default prototype yields an
    * empty builder.
    */
   public static PackedIntsBuilder toBuilder(PackedInts prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static PackedIntsBuilder newBuilder() {
      return PackedIntsBuilder.create();
   }

   @Override
   public final void a(e output) throws IOException {
      this.c();

      for(int index = 0; index < this.values.size(); ++index) {
         output.a(1, this.values.get(index).intValue());
      }

   }

   @Override
   public final int c() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         // Example: values 1 and 300 give e.a(1) + e.a(300) + 2.
         int dataSize = 0;

         int index;
         for(index = 0; index < this.values.size(); ++index) {
            dataSize += e.a(this.values.get(index).intValue());
         }

         // one tag byte per value
         size = 0 + dataSize + this.values.size() * 1;
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   static {
      // The default instance shares the immutable empty list, so adding to it through values would
      // throw.
      DEFAULT_INSTANCE.values = Collections.emptyList();
   }
}
