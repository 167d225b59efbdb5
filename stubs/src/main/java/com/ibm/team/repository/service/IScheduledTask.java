// Stand-in for the team-server platform's IScheduledTask: marks a background task the scheduler service can (re)schedule.
package com.ibm.team.repository.service;

public interface IScheduledTask {
}
