/*
 * Holds the reply for one recommended book: a status code and a single Data with cover picture,
 * title, author, publish date, author introduction, a summary of the text and the content, all as
 * strings.
 */
package com.sylenex.nhstudent.bean;

public class BookExcellentDesBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * One recommended book with its author and summary.
     */
    public static class Data {

        String img;
        String title;
        String author;
        /**
         * publishDate is kept as text; nothing in this class parses it, so its format is whatever
         * the reply carries.
         */
        String publishDate;
        String authorIntro;
        String originalTextSummarise;
        String content;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getAuthorIntro() {
            return authorIntro;
        }

        public String getOriginalTextSummarise() {
            return originalTextSummarise;
        }

        public String getContent() {
            return content;
        }
    }
}
