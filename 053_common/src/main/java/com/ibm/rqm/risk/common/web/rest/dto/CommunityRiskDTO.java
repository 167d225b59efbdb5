package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * The community view of a risk: how many members ranked it at each level, the current user's
 * ranking, the resulting risk level, and the comments left with the rankings.
 */
public interface CommunityRiskDTO extends Helper {
    /**
     * The five amounts count members per level, from very high down to very low. Each has its own
     * unset state, so a count of 0 differs from a count never sent.
     */
    int getVeryHighAmount();

    void setVeryHighAmount(int value);

    void unsetVeryHighAmount();

    boolean isSetVeryHighAmount();

    int getHighAmount();

    void setHighAmount(int value);

    void unsetHighAmount();

    boolean isSetHighAmount();

    int getNeutralAmount();

    void setNeutralAmount(int value);

    void unsetNeutralAmount();

    boolean isSetNeutralAmount();

    int getLowAmount();

    void setLowAmount(int value);

    void unsetLowAmount();

    boolean isSetLowAmount();

    int getVeryLowAmount();

    void setVeryLowAmount(int value);

    void unsetVeryLowAmount();

    boolean isSetVeryLowAmount();

    /**
     * The ranking given by the current user only, not part of the five counts' description.
     */
    int getMyRanking();

    void setMyRanking(int value);

    void unsetMyRanking();

    boolean isSetMyRanking();

    int getRiskLevel();

    void setRiskLevel(int value);

    void unsetRiskLevel();

    boolean isSetRiskLevel();

    /**
     * There is no setter for comments; callers change the returned List.
     */
    List getComments();

    void unsetComments();

    boolean isSetComments();
} // CommunityRisk
