/*
 * Gives the job library null for every tag, so no job is ever built through it.
 */
package com.fendadex.microid.coreui.viewbooking;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class GPSJobCreator implements JobCreator {

  // The app schedules no GPS job, so there is none to create.
  @Override public Job create(String tag) {
    return null;
  }
}
