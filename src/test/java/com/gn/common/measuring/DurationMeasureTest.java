package com.gn.common.measuring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The measure the state observer's timeout rests on. */
public class DurationMeasureTest {

	@Test
	public void durationGrowsWhileRunningAndStaysAfterStop() throws InterruptedException {
		DurationMeasure measure = new DurationMeasure();
		assertEquals(0, measure.getDurationMillis());

		measure.start();
		Thread.sleep(30);
		assertTrue(measure.getDurationMillis() >= 25);

		measure.stop();
		int stopped = measure.getDurationMillis();
		Thread.sleep(30);
		assertEquals(stopped, measure.getDurationMillis());
	}
}
