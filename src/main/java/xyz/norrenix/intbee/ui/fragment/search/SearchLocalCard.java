/*
 * Searches cards by product name or store name in two sources: the in-memory sub-card map from
 * DispatchCardServer, then the local database through IntBeeCardLogic. Each search records the ids
 * it returned in lastResult. The two filter methods then split a later list into cards that were
 * in that search and cards that were not, so one of the search methods should run before them.
 * getRandomCard is separate and reads only the database, picking at most four distinct cards.
 */
package xyz.norrenix.intbee.ui.fragment.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.orm.dto.IntBeeCard;
import xyz.norrenix.intbee.orm.logic.IntBeeCardLogic;
import xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.DispatchCardServer;

/**
 * description: search local card
 */
public class SearchLocalCard {

  /**
   * Card ids returned by the latest search, mapped to their entities. It is cleared at the start
   * of each search, so it holds the ids from one search only.
   */
  private HashMap<Long, IntBeeCardEntity> lastResult = new HashMap<>();
  private IntBeeCardLogic logic = new IntBeeCardLogic();
  private DispatchCardServer dispatchCardServer = DispatchCardServer.getInstance();

  //search product priority search subCardData, then from local db
  public List<IntBeeCardEntity> searchCardByProductName(String productName) {
    List<IntBeeCardEntity> result = new ArrayList<>();
    // The previous search's ids are dropped here, even if this search finds nothing.
    lastResult.clear();
    Map<Long, IntBeeCardEntity> subCard = dispatchCardServer.getSubCardData();
    if (subCard != null && !subCard.isEmpty()) {
      Collection<IntBeeCardEntity> collection = subCard.values();
      for (IntBeeCardEntity entity : collection) {
        // Matching is a case-sensitive substring test, so an empty query matches every card.
        if (entity.getProductName().contains(productName)) {
          result.add(entity);
          lastResult.put(entity.getCardId(), entity);
        }
      }
    }

    List<IntBeeCard> beeCards = logic.selectFilterByProductName(productName);
    if (beeCards != null) {
      for (IntBeeCard card : beeCards) {
        // A database row whose id is a key in the sub-card map is skipped, whether or not that
        // sub-card entry matched. A card stored in both places therefore appears at most once, in
        // its sub-card form.
        if (subCard == null || !subCard.containsKey(card.getCardId())) {
          IntBeeCardEntity temp = card.transform();
          result.add(temp);
          lastResult.put(temp.getCardId(), temp);
        }
      }
    }
    return result;
  }

  //search store name priority search subCardData, then from local db
  public List<IntBeeCardEntity> searchCardByStoreName(String shoppeName) {
    List<IntBeeCardEntity> result = new ArrayList<>();
    lastResult.clear();
    Map<Long, IntBeeCardEntity> subCard = dispatchCardServer.getSubCardData();

    if (subCard != null && !subCard.isEmpty()) {
      Collection<IntBeeCardEntity> collection = subCard.values();
      for (IntBeeCardEntity entity : collection) {
        if (entity.getStoreName().contains(shoppeName)) {
          result.add(entity);
          lastResult.put(entity.getCardId(), entity);
        }
      }
    }

    List<IntBeeCard> beeCards = logic.selectFilterByStoreName(shoppeName);
    if (beeCards != null) {
      for (IntBeeCard card : beeCards) {
        if (subCard == null || !subCard.containsKey(card.getCardId())) {
          IntBeeCardEntity temp = card.transform();
          result.add(temp);
          lastResult.put(temp.getCardId(), temp);
        }
      }
    }
    return result;
  }


  /**
   * Returns the cards in result whose ids were not in the latest search. For example, if the last
   * search returned ids {1, 2}, then [2, 3] becomes [3]. A null input gives null. With no recorded
   * search, the same list instance comes back unfiltered.
   */
  public List<IntBeeCardEntity> filter2LastSearch(List<IntBeeCardEntity> result) {
    if (result == null) {
      return null;
    } else if (lastResult.isEmpty()) {
      return result;
    }
    List<IntBeeCardEntity> filterResult = new ArrayList<>();
    for (IntBeeCardEntity bean : result) {
      Long cardId = bean.getCardId();
      if (!lastResult.containsKey(cardId)) {
        filterResult.add(bean);
      }
    }
    return filterResult;
  }

  /**
   * This is the complement of filter2LastSearch: with ids {1, 2} recorded, [2, 3] gives [2]. It
   * returns null, not an empty list, when the input is null or no search has been recorded.
   */
  public List<IntBeeCardEntity> getLastSearchSameData(List<IntBeeCardEntity> result) {
    if (result == null) {
      return null;
    } else if (lastResult.isEmpty()) {
      return null;
    }
    List<IntBeeCardEntity> sameResult = new ArrayList<>();
    for (IntBeeCardEntity bean : result) {
      Long cardId = bean.getCardId();
      if (lastResult.containsKey(cardId)) {
        sameResult.add(bean);
      }
    }
    return sameResult;
  }


  public List<IntBeeCardEntity> getRandomCard() {
    List<IntBeeCard> beeCards = logic.selectAll();
    // Keying by card id merges duplicate database rows, so the later size counts distinct cards.
    Map<Long, IntBeeCardEntity> allCardMap = new HashMap<>();
    for (IntBeeCard card : beeCards) {
      IntBeeCardEntity temp = card.transform();
      allCardMap.put(temp.getCardId(), temp);
    }
    Set<Long> keySet = allCardMap.keySet();
    Iterator<Long> iterator = keySet.iterator();
    List<Long> tempList = new ArrayList<>();
    while (iterator.hasNext()) {
      tempList.add(iterator.next());
    }
    Map<Long, IntBeeCardEntity> randomCardMap = new HashMap<>();
    int oneSize = tempList.size();
    Random random = new Random();
    // With four or fewer distinct cards, all of them are returned and no random choice is made.
    if (oneSize <= 4) {
      return changeMapToList(allCardMap);
    }
    //pick random card ids until four different cards are chosen
    while (true) {
      // The loop draws indexes with replacement and ignores ids it has already picked. It can only
      // end because there are at least five distinct ids here. For example, with ten ids it stops
      // at the first moment four different ones have been chosen.
      int oneIndex = random.nextInt(oneSize);
      Long oneCardId = tempList.get(oneIndex);
      if (!randomCardMap.containsKey(oneCardId)) {
        randomCardMap.put(oneCardId, allCardMap.get(oneCardId));
      }
      if (randomCardMap.keySet().size() >= 4) {
        break;
      }
    }
    return changeMapToList(randomCardMap);
  }

  /**
   * The result follows the map's own key iteration order, not the order in which the cards were
   * picked.
   */
  private List<IntBeeCardEntity> changeMapToList(Map<Long, IntBeeCardEntity> randomCardMap) {
    List<IntBeeCardEntity> result = new ArrayList<>();
    Set<Long> tempSet = randomCardMap.keySet();
    for (Long id : tempSet) {
      result.add(randomCardMap.get(id));
    }
    return result;
  }
}
