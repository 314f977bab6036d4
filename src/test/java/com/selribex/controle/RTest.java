/*
 * Runs aapt on target/app.ap_ and checks that every public field of R's nested classes appears in
 * the dump under its hex id, class and field name.
 */
package com.selribex.controle;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

  @Test
  public void everyIdOfRIsPackedUnderItsName() throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    // Reads until the stream ends, so the whole dump is held before any field is checked.
    String dump = new String(p.getInputStream().readAllBytes());
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // An id of 255 in drawable named icon becomes "0x000000ff
        // com.selribex.controle:drawable/icon:".
        String line = String.format("0x%08x com.selribex.controle:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
        // The expected line doubles as the failure message.
        assertTrue(line, dump.contains(line));
      }
    }
  }
}
