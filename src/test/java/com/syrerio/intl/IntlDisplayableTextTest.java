/*
 * Covers IntlDisplayableText equality when the bundle, key or arguments are null, its round trip
 * through Java serialization, and the cases where toString runs the text through message
 * formatting.
 */
package com.syrerio.intl;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.junit.Test;

public class IntlDisplayableTextTest extends IntlTestCase
{
   private static IntlDisplayableText text(String bundle, String key, Serializable[] arguments)
   {
      return new IntlDisplayableText(bundle, key, "default", arguments);
   }

   /**
    * Writes the text with ObjectOutputStream and reads a new instance back, so the class's own
    * serialized form is what gets tested.
    */
   private static IntlDisplayableText roundTrip(IntlDisplayableText text) throws Exception
   {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes))
      {
         out.writeObject(text);
      }
      return (IntlDisplayableText)
         new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
   }

   @Test
   public void equalityWithNullParts()
   {
      assertEquals(text(null, null, null), text(null, null, null));
      assertFalse(text(BUNDLE, null, null).equals(text(null, null, null)));
      assertFalse(text(null, null, null).equals(text(BUNDLE, null, null)));
      assertFalse(text(null, "key", null).equals(text(null, null, null)));
      // A null argument array and an empty one are not equal here, even though an empty array
      // comes back as null after serialization.
      assertFalse(text(null, null, null).equals(text(null, null, new Serializable[0])));
      assertEquals(text(null, null, new Serializable[] {null}),
                   text(null, null, new Serializable[] {null}));
      assertFalse(text(null, null, new Serializable[] {null})
                  .equals(text(null, null, new Serializable[] {"x"})));
      // Arrays of different lengths are unequal even when their shared elements match.
      assertFalse(text(null, null, new Serializable[] {"x"})
                  .equals(text(null, null, new Serializable[] {"x", "y"})));
      assertFalse(new IntlDisplayableText("a").equals(new IntlDisplayableText("b")));
   }

   @Test
   public void externalizedNullAndEmptyPartsReadBackAsNull() throws Exception
   {
      // Empty strings and an empty argument array all come back as null, so an empty part does not
      // survive the round trip exactly.
      IntlDisplayableText read = roundTrip(text("", "", new Serializable[0]));
      assertNull(read.getBundleName());
      assertNull(read.getKey());
      assertNull(read.getArguments());
      assertEquals(text(null, null, null), roundTrip(text(null, null, null)));
      // A null element inside the argument array survives, next to a boxed number.
      assertEquals(text(BUNDLE, "key", new Serializable[] {null, 3}),
                   roundTrip(text(BUNDLE, "key", new Serializable[] {null, 3})));
   }

   @Test
   public void onlyArgumentsSendTheTextThroughMessageFormatting()
   {
      // With no argument array, the default text is returned unchanged and keeps its doubled
      // quote. An empty array is enough to send it through message formatting, which turns the
      // doubled quote into a single one and leaves {0} as it is.
      assertEquals("it''s {0}", new IntlDisplayableText("it''s {0}").toString());
      assertEquals("it's {0}",
                   new IntlDisplayableText(null, null, "it''s {0}", new Serializable[0])
                   .toString());
      // With a bundle and a key, the bundle entry replaces the "default" text.
      assertEquals("Plain text", text(BUNDLE, "plain", null).toString());
   }
}
