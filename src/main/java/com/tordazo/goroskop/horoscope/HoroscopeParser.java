/*
 * Turns a raw HTML horoscope page into a flat list of typed display items (separators, title,
 * date, headings, text, link), using one routine per period: today, tomorrow, week and month.
 * parse checks its inputs, picks the routine from requestData.type, and turns any exception raised
 * inside into one RequestException with code 6. Each routine finds its text between fixed HTML
 * markers, normalises it with cleanText, splits it at inserted marker strings and strips the
 * remaining tags with stripTags before wrapping each piece.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.enums.TextArrayItem;
import com.tordazo.goroskop.enums.TextItemType;

import org.apache.commons.lang3.StringEscapeUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Парсит получаемый текст гороскопа
 */
class HoroscopeParser implements ResponseParser {

    /**
     * Очищает текст: заменяет переносы строк пробелами
     * и удаляет пробелы в начале и в конце
     * @param str   строка, которую надо очистить
     * @return  очищенную строку
     */
    private String cleanText(String str) {
        // Entities are decoded first, so any line break or space they encode is also flattened or
        // trimmed by the next two steps.
        str = StringEscapeUtils.unescapeHtml4(str);
        // Only '\n' is replaced; a '\r' from a CRLF pair stays inside the text, and parseMonth
        // later turns such runs into spaces.
        str = str.replaceAll("\n"," "); // no need to leave line breaks!
        return str.trim(); //удаление пробелов в начале и в конце
    }

    /**
     * Удаляет теги из текста
     * @param str   строка
     * @return  строка без тегов
     */
    private String stripTags(String str) {
        // A null input comes back as null instead of failing.
        if (str == null) return null;

        // The pattern is reluctant, so each tag is removed on its own and the text between tags
        // stays. '.' does not cross line breaks, so a tag must lie on one line.
        return str.replaceAll("<.*?>","");
    }

    /**
     * Reads the date after one of several intro prefixes, then takes the block after the
     * "indexpage" image up to the first line break followed by a br tag. That block must yield at
     * least four paragraphs, which fill the fixed personal life, work, health and love slots in
     * that order.
     */
    private ArrayList<TextArrayItem> parseToday(RequestData requestData, String str) throws RequestException {
        // Prefixes are tried from the longest wording to the shortest; the first one found sets
        // both indexA and the length skipped after it.
        String beginA = "<p>Астрологический онлайн - прогноз на сегодня: ";
        int indexA = str.indexOf(beginA);
        if (indexA < 0) {
            beginA = "<p>Астрологический прогноз на сегодня: ";
            indexA = str.indexOf(beginA);
        }
        if (indexA < 0) {
            beginA = "<p>Астрологический прогноз на: ";
            indexA = str.indexOf(beginA);
        }
        if (indexA < 0) {
            beginA = "<p>Астрологический прогноз: ";
            indexA = str.indexOf(beginA);
        }
        if (indexA < 0)
            throw new RequestException(6, "Can't parse: " + requestData.type.name());
        // The date is exactly the ten characters after the prefix. If fewer than ten remain,
        // substring throws, and parse reports that as malformed data.
        String cleanText = cleanText(str.substring(indexA + beginA.length(), indexA + beginA.length() + 10));
        String date = cleanText;
        // Each of four br spellings that directly follows a CR or LF becomes the end marker, so
        // the main block stops at the first such break.
        str = str.replaceAll("[\\r\\n]<br />","<marker_end_main>")
                .replaceAll("[\\r\\n]</br>","<marker_end_main>")
                .replaceAll("[\\r\\n]<br/>","<marker_end_main>")
                .replaceAll("[\\r\\n]</ br>","<marker_end_main>");
        String beginB = "class=\"indexpage\" />";
        indexA = str.indexOf(beginB);
        if (indexA < 0)
            throw new RequestException(6, "Can't parse: " + requestData.type.name());
        indexA = indexA + beginB.length();
        String endB = "<marker_end_main>";
        // The search starts after the image tag, so a marker earlier in the page cannot end the
        // block before it begins.
        int indexB = str.indexOf(endB, indexA);
        if (indexB < 0)
            throw new RequestException(6, "Can't parse: " + requestData.type.name());

        // cleanText has already turned '\n' into spaces, which is why the next pattern expects a
        // single space between "</p>" and "<p>".
        cleanText = cleanText(str.substring(indexA, indexB));
        // Drops a bold heading together with the paragraph boundary after it. For example,
        // "<p><b>Work</b></p> <p>text</p>" becomes "<p>text</p>", and the next two steps give
        // "text<marker_end>".
        Matcher matcher = Pattern.compile("<b>.*?</b></p> <p>", Pattern.DOTALL).matcher(cleanText);
        cleanText = matcher.replaceAll("");
        cleanText = cleanText.replaceAll(" *<p> *", "");
        cleanText = cleanText.replaceAll(" *</p> *", "<marker_end>");
        // Bold runs left inside paragraphs, such as inline labels, are removed so that only body
        // text remains.
        cleanText = cleanText.replaceAll("<b>.*?</b>", "");

        // Fewer than four segments makes the values[3] access below throw, which parse turns into
        // malformed data.
        String[] values = cleanText.split("<marker_end>");
        ArrayList<TextArrayItem> result = new ArrayList<>();
        // The item order is fixed (separator, sign title, separator, date, four heading and text
        // pairs, closing separator), and the consumer receives exactly this sequence.
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem(requestData.sign.toString(), TextItemType.MAIN_TITLE));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem("Гороскоп на " + date, TextItemType.DATE));
        result.add(new TextArrayItem("Личная жизнь", TextItemType.TITLE));
        result.add(new TextArrayItem(stripTags(values[0].trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("Работа", TextItemType.TITLE));
        result.add(new TextArrayItem(stripTags(values[1].trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("Здоровье", TextItemType.TITLE));
        result.add(new TextArrayItem(stripTags(values[2].trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("Любовь", TextItemType.TITLE));
        result.add(new TextArrayItem(stripTags(values[3].trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));

        return result;
    }

    /**
     * Works like parseToday, except that the main block ends at the first run of two or more CR/LF
     * characters and the list ends with a link item between separators.
     */
    private ArrayList<TextArrayItem> parseTomorrow(RequestData requestData, String str) throws RequestException {
        String beginA = "<p>Астрологический онлайн - прогноз на завтра: ";
        int indexA = str.indexOf(beginA);
        if (indexA < 0) {
            beginA = "<p>Астрологический прогноз на завтра: ";
            indexA = str.indexOf(beginA);
        }
        if (indexA < 0) {
            beginA = "<p>Астрологический прогноз на: ";
            indexA = str.indexOf(beginA);
        }
        if (indexA < 0) {
            beginA = "<p>Астрологический прогноз: ";
            indexA = str.indexOf(beginA);
        }
        if (indexA < 0)
            throw new RequestException(6, "Can't parse: " + requestData.type.name());
        String cleanText = cleanText(str.substring(indexA + beginA.length(), indexA + beginA.length() + 10));
        String date = cleanText;
        // A single CRLF pair is two characters, so it also counts as a block end here, as does a
        // blank line.
        str = str.replaceAll("[\\r\\n][\\r\\n]+","<marker_end_main>");
        String beginB = "class=\"indexpage\" />";
        indexA = str.indexOf(beginB);
        if (indexA < 0)
            throw new RequestException(6, "Can't parse: " + requestData.type.name());
        indexA = indexA + beginB.length();
        String endB = "<marker_end_main>";
        int indexB = str.indexOf(endB, indexA);
        if (indexB < 0)
            throw new RequestException(6, "Can't parse: " + requestData.type.name());

        cleanText = cleanText(str.substring(indexA, indexB));
        Matcher matcher = Pattern.compile("<b>.*?</b></p> <p>", Pattern.DOTALL).matcher(cleanText);
        cleanText = matcher.replaceAll("");
        cleanText = cleanText.replaceAll(" *<p> *", "");
        cleanText = cleanText.replaceAll(" *</p> *", "<marker_end>");
        cleanText = cleanText.replaceAll("<b>.*?</b>", "");

        String[] values = cleanText.split("<marker_end>");
        ArrayList<TextArrayItem> result = new ArrayList<>();
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem(requestData.sign.toString(), TextItemType.MAIN_TITLE));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem("Гороскоп на " + date, TextItemType.DATE));
        result.add(new TextArrayItem("Личная жизнь", TextItemType.TITLE));
        result.add(new TextArrayItem(stripTags(values[0].trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("Работа", TextItemType.TITLE));
        result.add(new TextArrayItem(stripTags(values[1].trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("Здоровье", TextItemType.TITLE));
        result.add(new TextArrayItem(stripTags(values[2].trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("Любовь", TextItemType.TITLE));
        result.add(new TextArrayItem(stripTags(values[3].trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        // Unlike the today layout, tomorrow, week and month all close with this link item.
        result.add(new TextArrayItem("www.astromeridian.ru", TextItemType.LINK));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));

        return result;
    }

    /**
     * The week text is a single paragraph, from the end of the "indexpage" image tag to the next
     * "</p>", emitted as one TEXT item.
     */
    private ArrayList<TextArrayItem> parseWeek(RequestData requestData, String str) throws RequestException {
        String beginA = "class=\"indexpage\" border=\"0\" />";
        int indexA = str.indexOf(beginA);
        if (indexA < 0)
            throw new RequestException(6, "Can't parse: " + requestData.type.name());
        indexA = indexA + beginA.length();
        int indexB = str.indexOf("</p>", indexA);
        if (indexB < 0)
            throw new RequestException(6, "Can't parse: " + requestData.type.name());

        ArrayList<TextArrayItem> result = new ArrayList<>();
        // Any tags still inside the paragraph are removed later by stripTags when the item is
        // built.
        String cleanText = cleanText(str.substring(indexA, indexB));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem(requestData.sign.toString(), TextItemType.MAIN_TITLE));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem("Гороскоп на неделю", TextItemType.DATE));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem(stripTags(cleanText.trim()), TextItemType.TEXT));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem("www.astromeridian.ru", TextItemType.LINK));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));

        return result;
    }

    /**
     * Collects every paragraph between the horoscope image and the first "</p>" after it, removes
     * headings, and emits each non-empty paragraph as its own separator and text pair under a
     * month date line.
     */
    private ArrayList<TextArrayItem> parseMonth(RequestData requestData, String str) throws RequestException {
        // Both the clear-both divider and the "t_b" block opener are rewritten into the same
        // heading start, so the fallback end markers and the heading removal below see one uniform
        // shape.
        str = str.replaceAll("<div style=\"clear: both;\"></div>", "<h2>Гороскоп на");
        str = str.replaceAll("[\r\n]*<div class=\"t_b\">", "\r\n<h2>Гороскоп на");
        str = str.replaceAll("14.16, 23, 24 января 2015 года", "Сложные дни: 14–16, 23, 24 января 2015 года");

        // When the image URL is present, the text starts just past the '>' that closes that image
        // tag. Otherwise three spacing variants of the centred "Гороскоп" image are tried.
        String beginA = "http://www.astromeridian.ru/assets/images/horoskop";
        int indexA = str.indexOf(beginA);
        // пропуск тега изображения
        if (indexA >= 0)
            indexA = str.indexOf(">", indexA) + 1;
        if (indexA < 0) {
            beginA = "alt=\"Гороскоп\" /></center> <p>";
            indexA = str.indexOf(beginA);
            if (indexA < 0) {
                beginA = "alt=\"Гороскоп\" /></center><p>";
                indexA = str.indexOf(beginA);
                if (indexA < 0) {
                    beginA = "alt=\"Гороскоп\"/></center>  <p>";
                    indexA = str.indexOf(beginA);
                    if (indexA < 0) {
                        throw new RequestException(6, "Can't parse: " + requestData.type.name());
                    }
                }
            }
        }
        // The block ends at the first closing paragraph tag after the start; the longer
        // alternatives below begin with the same tag.
        String endB = "</p>";
        int indexB = str.indexOf(endB, indexA);
        if (indexB < 0) {
            endB = "</p> \r\n<h2>Гороскоп на";
            indexB = str.indexOf(endB, indexA);
            if (indexB < 0) {
                endB = "</p>  \r\n\r\n<h2>Гороскоп на";
                indexB = str.indexOf(endB, indexA);
                if (indexB < 0) {
                    endB = "</p> \r\n\r\n<h2>Гороскоп на";
                    indexB = str.indexOf(endB, indexA);
                    if (indexB < 0) {
                        endB = "</p>\r\n<h2>Гороскоп на";
                        indexB = str.indexOf(endB, indexA);
                        if (indexB < 0) {
                            endB = "</p>\r\n\r\n<h2>Гороскоп на";
                            indexB = str.indexOf(endB, indexA);
                            if (indexB < 0) {
                                throw new RequestException(6, "Can't parse: " + requestData.type.name());
                            }
                        }
                    }
                }
            }
        }
        
        ArrayList<TextArrayItem> result = new ArrayList<>();
        String cleanText = cleanText(str.substring(indexA, indexB));
        // Bold "gr" labels and every "</b>" are renamed to h2 tags, so the next step removes them
        // together with real headings.
        cleanText = cleanText.replaceAll("<b class=\"gr\">", "<h2>");
        cleanText = cleanText.replaceAll("</b>", "</h2>");
        // Removes each h2 span on one line whose inside has no further "<h2>". Because the
        // lookahead is checked at every character, the match cannot run across a second heading
        // start.
        cleanText = cleanText.replaceAll("<h2>(.(?!<h2>))*</h2>", "");
        // This clears the '\r' characters that cleanText left behind.
        cleanText = cleanText.replaceAll("[\r\n]+", " ");
        cleanText = cleanText.replaceAll("[\n]+", " ");
        // Empty paragraphs are removed before splitting so they do not create blank segments.
        cleanText = cleanText.replaceAll("<p>[ ]*</p>", "");
        // Each boundary between adjacent paragraphs becomes the split marker. The outer "<p>" and
        // "</p>" stay on the first and last pieces until stripTags removes them.
        cleanText = cleanText.replaceAll("</p>[ ]*<p>", "<marker>");

        String[] values = cleanText.split("<marker>");
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem(requestData.sign.toString(), TextItemType.MAIN_TITLE));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        // The date line comes from requestData.month, not from the page.
        result.add(new TextArrayItem("Гороскоп на " + requestData.month.toString(), TextItemType.DATE));

        // Segments that are empty after splitting are skipped. A segment holding only tags or
        // spaces still produces a text item, which is empty after trimming and tag stripping.
        for (String s : values) {
            if (s.length() > 0) {
                result.add(new TextArrayItem("", TextItemType.SEPARATOR));
                result.add(new TextArrayItem(stripTags(s.trim()), TextItemType.TEXT));
            }
        }

        result.add(new TextArrayItem("", TextItemType.SEPARATOR));
        result.add(new TextArrayItem("www.astromeridian.ru", TextItemType.LINK));
        result.add(new TextArrayItem("", TextItemType.SEPARATOR));

        return result;
    }

    @Override
    public ArrayList<TextArrayItem> parse(RequestData requestData, String data) throws RequestException {
        // The checks run in this order, so a null or empty response is reported before a null
        // requestData. They come before the try block, so their messages reach the caller
        // unchanged.
        if (data == null || data.length() <= 0)
            throw new RequestException(6, "Response is null.");
        if (requestData == null)
            throw new RequestException(6, "requestData is null.");
        if (requestData.type == null)
            throw new RequestException(6, "requestData.type is null.");

        ArrayList<TextArrayItem> result;

        // Every exception thrown inside, including the RequestExceptions from the routines and the
        // unsupported-type case, is replaced by a generic "Malformed data" RequestException built
        // from requestData.toString().
        try {
            switch (requestData.type) {
                case TODAY:
                    result = parseToday(requestData, data);
                    break;
                case TOMORROW:
                    result = parseTomorrow(requestData, data);
                    break;
                case WEEK:
                    result = parseWeek(requestData, data);
                    break;
                case MONTH:
                    result = parseMonth(requestData, data);
                    break;
                case YEAR:
                    // A YEAR request gets no parsing and returns null, so callers must handle a
                    // null list.
                    result = null;
                    break;
                default:
                    throw new RequestException(6, "Unsupported type: " + requestData.type.name());
            }

            return result;
        } catch (Exception e) {
            throw new RequestException(6, "Malformed data [" + requestData.toString() + "]");
        }
    }



}
