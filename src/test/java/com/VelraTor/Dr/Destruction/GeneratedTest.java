/*
 * Checks the generated build constants against the app's package and the debug flag, then walks
 * each nested class of R to require that every resource id is unique and shares its class's upper
 * 16 bits.
 */
package com.VelraTor.Dr.Destruction;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GeneratedTest {

  @Test
  public void buildConfigNamesThisApp() {
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals(BuildConfig.BUILD_TYPE.equals("debug"), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsAreUniqueAndTypedByClass() throws Exception {
    Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Field[] fields = kind.getFields();
      // The first field's upper 16 bits set the class's type, e.g. 0x7f020005 gives 0x7f02, whose
      // top byte must then be 0x7f.
      int type = fields[0].getInt(null) >>> 16;
      assertEquals(kind.getSimpleName(), 0x7f, type >>> 8);
      // No two classes may share a type.
      assertTrue(kind.getSimpleName(), types.add(type));
      for (Field field : fields) {
        assertTrue(field.getName(), ids.add(field.getInt(null)));
        assertEquals(field.getName(), type, field.getInt(null) >>> 16);
      }
    }
  }
}
