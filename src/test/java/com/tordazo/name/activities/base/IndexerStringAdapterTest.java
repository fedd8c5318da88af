/*
 * Builds the adapter under Robolectric and checks that getItem returns the item at an in-range
 * index and the last item for indexes 3 and 7 of a three-item list.
 */
package com.tordazo.name.activities.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexerStringAdapterTest {

    @Test
    public void positionsPastTheEndGiveTheLastItem() {
        IndexerStringAdapter adapter = new IndexerStringAdapter(RuntimeEnvironment.getApplication());
        adapter.setItems(new String[] {"А", "Б", "В"});
        assertEquals("Б", adapter.getItem(1));
        // Index 3 equals the item count, so it is the first position past the end.
        assertEquals("В", adapter.getItem(3));
        assertEquals("В", adapter.getItem(7));
    }
}
