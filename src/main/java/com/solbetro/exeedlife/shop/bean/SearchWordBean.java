package com.solbetro.exeedlife.shop.bean;

import java.util.List;

/**
 * The suggested words of the goods search.
 */
public class SearchWordBean {
    private List<String> wordList;

    public List<String> getWordList() {
        return wordList;
    }

    public void setWordList(List<String> wordList) {
        this.wordList = wordList;
    }
}
