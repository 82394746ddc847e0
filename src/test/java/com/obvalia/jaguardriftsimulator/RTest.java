/*
 * Checks generated resource constants with JUnit, confirming that AdsAttrs indexes pick the
 * matching attr ids and that ids never repeat across five resource classes while sharing upper
 * bits within each class.
 */
package com.obvalia.jaguardriftsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void adsAttrsIndexPicksItsAttr() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }

    @Test
    public void idsAreDistinctAndShareTheirClassType() throws Exception {
        // Shared across all classes, so an id repeated between two classes also fails the add.
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            Field[] fields = type.getFields();
            for (Field field : fields) {
                int id = field.getInt(null);
                assertTrue(field.getName() + " clashes", seen.add(id));
                // Unsigned shift keeps the top sixteen bits, so 0x7f030001 and 0x7f030002 both
                // give 0x7f03, matching the class's first field.
                assertEquals(field.getName(), fields[0].getInt(null) >>> 16, id >>> 16);
            }
        }
    }
}
