/*
 * Collects the int list for PackedInts via mergeFrom or mergeFromStream and hands it over in
 * build; values is copy-on-write, shared with a message or immutable until ensureValuesMutable
 * copies it before an add.
 */
package cn.jpush.proto;

import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackedIntsBuilder extends i {
   // bit 1 set while values is a private mutable copy
   private int bitField0;
   private List<Integer> values = Collections.emptyList();

   PackedIntsBuilder() {
   }

   static PackedIntsBuilder create() {
      return new PackedIntsBuilder();
   }

   private PackedIntsBuilder mergeFromStream(d input, g registry) {
      int tag;
      // tag 8 carries a single value, tag 10 the packed form of the same field
      while((tag = input.a()) != 0) {
         // In protobuf tags, field number times 8 plus wire type gives 8 for field 1 as wire type
         // 0 and 10 for field 1 as wire type 2.
         if(tag != 8) {
            int limit;
            if(tag != 10) {
               // Other tags go to input.b; a false result stops reading, as does a zero tag.
               if(!input.b(tag)) {
                  break;
               }
            } else {
               // limit is handed to input.d once input.g() is no longer positive.
               limit = input.c(input.f());

               while(input.g() > 0) {
                  int value = input.c();
                  this.ensureValuesMutable();
                  this.values.add(Integer.valueOf(value));
               }

               input.d(limit);
            }
         } else {
            this.ensureValuesMutable();
            int value = input.c();
            this.values.add(Integer.valueOf(value));
         }
      }

      return this;
   }

   public final PackedInts build() {
      PackedInts message = new PackedInts(this, (byte)0);

      List<Integer> mutableValues;
      if((this.bitField0 & 1) == 1) {
         mutableValues = this.values;
         // The message gets a read-only view and bit 1 is cleared, so the next add copies into a
         // new list instead of changing the message's values.
         this.values = Collections.unmodifiableList(mutableValues);
         this.bitField0 &= -2;
      }

      message.values = this.values;
      return message;
   }

   private PackedIntsBuilder copyBuilder() {
      // build freezes this builder's list as well, so both builders share it until one adds.
      return (new PackedIntsBuilder()).mergeFrom(this.build());
   }

   private void ensureValuesMutable() {
      if((this.bitField0 & 1) != 1) {
         ArrayList<Integer> copy = new ArrayList<>(this.values);
         this.values = copy;
         this.bitField0 |= 1;
      }

   }

   public final PackedIntsBuilder mergeFrom(PackedInts other) {
      if(other == PackedInts.getDefaultInstance()) {
         return this;
      } else {
         if(!other.values.isEmpty()) {
            if(this.values.isEmpty()) {
               this.values = other.values;
               // Adopting the other list by reference needs bit 1 clear, so a later add copies it
               // instead of writing into that message's list.
               this.bitField0 &= -2;
            } else {
               this.ensureValuesMutable();
               this.values.addAll(other.values);
            }
         }

         return this;
      }
   }

   @Override
   public final b a(d input, g registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final l b(d input, g registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final i c() {
      return this.copyBuilder();
   }

   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   @Override
   public final b d() {
      return this.copyBuilder();
   }
}
