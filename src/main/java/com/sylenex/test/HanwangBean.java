/*
 * HanwangBean nests the OCR answer four levels deep: result, paragraphs, lines and chars. Each
 * list is reached through the getter of the level above it. There are no setters, so every field
 * stays null unless something outside this class fills it.
 */
package com.sylenex.test;

import java.util.List;

/**
 * Hanwang handwriting OCR answer: paragraphs, their lines and the characters of each line.
 */
public class HanwangBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Chars declares no fields, so a character entry carries no data here.
     */
    public static class Chars {
    }

    public static class Result {
        private List<Result.Paragraphs> paragraphs;

        public List<Result.Paragraphs> getParagraphs() {
            return paragraphs;
        }

        public static class Paragraphs {
            private List<lines> lines;

            public List<lines> getLines() {
                return lines;
            }
        }
    }

    public static class lines {
        private List<Chars> chars;

        public List<Chars> getChars() {
            return chars;
        }
    }
}
