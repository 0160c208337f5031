/*
 * Holds two parts: data with one OcrCoordinate, and result with an orientation and a tree of
 * recognised text. The tree goes regions, then lines, then words, each level a list, so reading
 * all the text takes three nested loops. Words is the only node with constructors, and Lines is
 * the only one whose list can be replaced, so a line's words can be rebuilt in code.
 */
package com.sylenex.nhstudent.bean;

import com.sylenex.data.OcrCoordinate;

import java.util.List;

/**
 * OCR result of one essay page: recognised regions, lines and words with their bounding boxes.
 */
public class OcrInfoBean {
    private Data data;
    private Result result;

    public Data getData() {
        return data;
    }

    public Result getResult() {
        return result;
    }

    public static class Data {
        private OcrCoordinate coordinate;

        public OcrCoordinate getCoordinate() {
            return coordinate;
        }
    }

    public static class Result {
        /**
         * The orientation is kept as text; nothing here rotates the coordinates.
         */
        private String orientation;
        private List<Result.Region> regions;

        public String getOrientation() {
            return orientation;
        }

        public List<Result.Region> getRegions() {
            return regions;
        }

        public static class Region {
            private List<Result.Region.Lines> lines;

            public List<Result.Region.Lines> getLines() {
                return lines;
            }

            public static class Lines {
                private List<Result.Region.Lines.Words> words;

                public List<Result.Region.Lines.Words> getWords() {
                    return words;
                }

                /**
                 * Replaces the list reference, not its items, so anyone still holding the old list
                 * keeps the old words.
                 */
                public void setWords(List<Result.Region.Lines.Words> words) {
                    this.words = words;
                }

                public static class Words {
                    /**
                     * The box is a single string; nothing here splits or parses it.
                     */
                    private String boundingBox;
                    private String word;

                    /**
                     * The no-argument form leaves both fields null; the two-argument form builds a
                     * word in code.
                     */
                    public Words() {
                    }

                    public Words(String boundingBox, String word) {
                        this.boundingBox = boundingBox;
                        this.word = word;
                    }

                    public String getBoundingBox() {
                        return boundingBox;
                    }

                    public String getWord() {
                        return word;
                    }
                }
            }
        }
    }
}
