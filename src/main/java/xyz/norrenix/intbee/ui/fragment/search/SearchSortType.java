/*
 * Holds the string keys for a search's sort field and sort direction. As interface fields they are
 * implicitly public static final constants.
 */
package xyz.norrenix.intbee.ui.fragment.search;

/**
 * description: sort type for search
 */
public interface SearchSortType {
  public String creationTime = "creationTime";
  public String sellNum = "sellNum";
  public String reward = "reward";
  public String cardPrice = "cardPrice";
  public String orderDesc = "desc";
  public String orderAsc = "asc";
}
