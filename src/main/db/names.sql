-- The names database: tables and rows the names part reads through DataProvider.
-- Built into src/main/assets/1..5 by build.sh; DbHelper keeps it while user_version is 2.
PRAGMA user_version = 2;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('ru_RU');
CREATE TABLE data (data_key TEXT UNIQUE ON CONFLICT REPLACE, data_value TEXT);
CREATE TABLE names (_id INTEGER PRIMARY KEY, names_name TEXT, names_title TEXT, names_desc TEXT, names_sex TEXT);
CREATE TABLE numerology (numerology_number INTEGER PRIMARY KEY, numerology_color TEXT, numerology_planet_symb TEXT, numerology_planet TEXT, numerology_character TEXT, numerology_char_plus TEXT, numerology_char_minus TEXT);
CREATE TABLE liters (liters_litera TEXT PRIMARY KEY, liters_desc TEXT);
CREATE TABLE months (_id INTEGER PRIMARY KEY, months_month TEXT, months_desc TEXT);
CREATE TABLE hours (_id INTEGER PRIMARY KEY, hours_range TEXT, hours_desc TEXT, hours_planet TEXT, hours_planet_symbol TEXT);
CREATE TABLE by_sign (by_sign_m TEXT, by_sign_w TEXT, by_sign_type TEXT, by_sign_brak TEXT, by_sign_love TEXT, by_sign_desc TEXT);
CREATE TABLE kio (kio_number INTEGER PRIMARY KEY, kio_type TEXT, kio_desc TEXT);
CREATE TABLE blood (_id INTEGER PRIMARY KEY, blood_indexer_item TEXT, blood_title TEXT, blood_desc TEXT);

INSERT INTO names VALUES (1, 'Александр', 'Александр — защитник людей', 'Имя греческого происхождения.
Его носитель решителен и верен слову.', 'm');
INSERT INTO names VALUES (2, 'Алёна', 'Алёна — светлая', 'Русская форма имени Елена.
Её обладательница открыта и весела.', 'w');
INSERT INTO names VALUES (3, 'Анна', 'Анна — благодать', 'Имя древнееврейского происхождения.
Анна заботлива и терпелива.', 'w');
INSERT INTO names VALUES (4, 'Борис', 'Борис — борец', 'Славянское имя.
Борис упорен и надёжен в делах.', 'm');
INSERT INTO names VALUES (5, 'Вера', 'Вера — вера', 'Русское имя.
Вера прямодушна и преданна близким.', 'w');
INSERT INTO names VALUES (6, 'Виктор', 'Виктор — победитель', 'Имя латинского происхождения.
Виктор любит соревнование и успех.', 'm');
INSERT INTO names VALUES (7, 'Галина', 'Галина — спокойствие', 'Имя греческого происхождения.
Галина рассудительна и хозяйственна.', 'w');
INSERT INTO names VALUES (8, 'Дмитрий', 'Дмитрий — посвящённый Деметре', 'Имя греческого происхождения.
Дмитрий общителен и трудолюбив.', 'm');
INSERT INTO names VALUES (9, 'Екатерина', 'Екатерина — чистая', 'Имя греческого происхождения.
Екатерина горда и целеустремлённа.', 'w');
INSERT INTO names VALUES (10, 'Мария', 'Мария — желанная', 'Имя древнееврейского происхождения.
Мария мягка и отзывчива.', 'w');
INSERT INTO names VALUES (11, 'Ольга', 'Ольга — святая', 'Имя скандинавского происхождения.
Ольга энергична и самостоятельна.', 'w');
INSERT INTO names VALUES (12, 'Павел', 'Павел — малый', 'Имя латинского происхождения.
Павел скромен и основателен.', 'm');
INSERT INTO names VALUES (13, 'Семён', 'Семён — услышанный', 'Имя древнееврейского происхождения.
Семён внимателен и практичен.', 'm');
INSERT INTO numerology VALUES (1, 'красный', '☉', 'Солнце', 'лидер', 'воля, смелость', 'упрямство');
INSERT INTO numerology VALUES (2, 'белый', '☽', 'Луна', 'миротворец', 'мягкость, чуткость', 'нерешительность');
INSERT INTO numerology VALUES (3, 'жёлтый', '♃', 'Юпитер', 'весельчак', 'оптимизм, живость', 'легкомыслие');
INSERT INTO numerology VALUES (4, 'синий', '♅', 'Уран', 'труженик', 'порядок, усердие', 'скупость на похвалу');
INSERT INTO numerology VALUES (5, 'зелёный', '☿', 'Меркурий', 'путешественник', 'находчивость, любознательность', 'непостоянство');
INSERT INTO numerology VALUES (6, 'голубой', '♀', 'Венера', 'хранитель', 'забота, верность', 'ревность');
INSERT INTO numerology VALUES (7, 'фиолетовый', '♆', 'Нептун', 'мыслитель', 'мудрость, интуиция', 'замкнутость');
INSERT INTO numerology VALUES (8, 'чёрный', '♄', 'Сатурн', 'организатор', 'деловитость, упорство', 'властность');
INSERT INTO numerology VALUES (9, 'алый', '♂', 'Марс', 'воин', 'энергия, отвага', 'вспыльчивость');
INSERT INTO liters VALUES ('а', 'Буква означает начало и сила.');
INSERT INTO liters VALUES ('б', 'Буква означает мечты и перемены.');
INSERT INTO liters VALUES ('в', 'Буква означает общительность.');
INSERT INTO liters VALUES ('г', 'Буква означает внимание к деталям.');
INSERT INTO liters VALUES ('д', 'Буква означает забота о близких.');
INSERT INTO liters VALUES ('е', 'Буква означает открытость.');
INSERT INTO liters VALUES ('ё', 'Буква означает страстность.');
INSERT INTO liters VALUES ('ж', 'Буква означает глубина чувств.');
INSERT INTO liters VALUES ('з', 'Буква означает осторожность.');
INSERT INTO liters VALUES ('и', 'Буква означает душевность.');
INSERT INTO liters VALUES ('й', 'Буква означает тонкость восприятия.');
INSERT INTO liters VALUES ('к', 'Буква означает изобретательность.');
INSERT INTO liters VALUES ('л', 'Буква означает артистичность.');
INSERT INTO liters VALUES ('м', 'Буква означает застенчивость.');
INSERT INTO liters VALUES ('н', 'Буква означает протест.');
INSERT INTO liters VALUES ('о', 'Буква означает сильные чувства.');
INSERT INTO liters VALUES ('п', 'Буква означает стремление к идеалу.');
INSERT INTO liters VALUES ('р', 'Буква означает уверенность.');
INSERT INTO liters VALUES ('с', 'Буква означает рассудительность.');
INSERT INTO liters VALUES ('т', 'Буква означает твёрдость.');
INSERT INTO liters VALUES ('у', 'Буква означает интуиция.');
INSERT INTO liters VALUES ('ф', 'Буква означает дружелюбие.');
INSERT INTO liters VALUES ('х', 'Буква означает независимость.');
INSERT INTO liters VALUES ('ц', 'Буква означает лидерство.');
INSERT INTO liters VALUES ('ч', 'Буква означает стремление к правде.');
INSERT INTO liters VALUES ('ш', 'Буква означает откровенность.');
INSERT INTO liters VALUES ('щ', 'Буква означает юмор.');
INSERT INTO liters VALUES ('ъ', 'Буква означает хозяйственность.');
INSERT INTO liters VALUES ('ы', 'Буква означает мягкость.');
INSERT INTO liters VALUES ('ь', 'Буква означает практичность.');
INSERT INTO liters VALUES ('э', 'Буква означает утончённость.');
INSERT INTO liters VALUES ('ю', 'Буква означает жажда знаний.');
INSERT INTO liters VALUES ('я', 'Буква означает самоуважение.');
INSERT INTO months VALUES (1, 'Январь', 'Родившиеся в этом месяце настойчивы и сдержанны.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (2, 'Февраль', 'Родившиеся в этом месяце чутки и изобретательны.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (3, 'Март', 'Родившиеся в этом месяце мечтательны и добры.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (4, 'Апрель', 'Родившиеся в этом месяце энергичны и прямы.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (5, 'Май', 'Родившиеся в этом месяце упорны и практичны.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (6, 'Июнь', 'Родившиеся в этом месяце любознательны и общительны.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (7, 'Июль', 'Родившиеся в этом месяце заботливы и впечатлительны.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (8, 'Август', 'Родившиеся в этом месяце щедры и горды.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (9, 'Сентябрь', 'Родившиеся в этом месяце аккуратны и трудолюбивы.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (10, 'Октябрь', 'Родившиеся в этом месяце дипломатичны и справедливы.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (11, 'Ноябрь', 'Родившиеся в этом месяце страстны и проницательны.
Им удаются дела, начатые вовремя.');
INSERT INTO months VALUES (12, 'Декабрь', 'Родившиеся в этом месяце жизнерадостны и честны.
Им удаются дела, начатые вовремя.');
INSERT INTO hours VALUES (1, '00:00 - 02:00', 'Рождённые в эти часы спокойны и вдумчивы.
Их день лучше начинать с главного дела.', 'Сатурн', '♄');
INSERT INTO hours VALUES (2, '02:00 - 04:00', 'Рождённые в эти часы щедры и великодушны.
Их день лучше начинать с главного дела.', 'Юпитер', '♃');
INSERT INTO hours VALUES (3, '04:00 - 06:00', 'Рождённые в эти часы решительны и смелы.
Их день лучше начинать с главного дела.', 'Марс', '♂');
INSERT INTO hours VALUES (4, '06:00 - 08:00', 'Рождённые в эти часы ярки и уверенны.
Их день лучше начинать с главного дела.', 'Солнце', '☉');
INSERT INTO hours VALUES (5, '08:00 - 10:00', 'Рождённые в эти часы нежны и артистичны.
Их день лучше начинать с главного дела.', 'Венера', '♀');
INSERT INTO hours VALUES (6, '10:00 - 12:00', 'Рождённые в эти часы быстры умом.
Их день лучше начинать с главного дела.', 'Меркурий', '☿');
INSERT INTO hours VALUES (7, '12:00 - 14:00', 'Рождённые в эти часы мечтательны.
Их день лучше начинать с главного дела.', 'Луна', '☽');
INSERT INTO hours VALUES (8, '14:00 - 16:00', 'Рождённые в эти часы терпеливы.
Их день лучше начинать с главного дела.', 'Сатурн', '♄');
INSERT INTO hours VALUES (9, '16:00 - 18:00', 'Рождённые в эти часы удачливы.
Их день лучше начинать с главного дела.', 'Юпитер', '♃');
INSERT INTO hours VALUES (10, '18:00 - 20:00', 'Рождённые в эти часы деятельны.
Их день лучше начинать с главного дела.', 'Марс', '♂');
INSERT INTO hours VALUES (11, '20:00 - 22:00', 'Рождённые в эти часы заметны в обществе.
Их день лучше начинать с главного дела.', 'Солнце', '☉');
INSERT INTO hours VALUES (12, '22:00 - 24:00', 'Рождённые в эти часы обаятельны.
Их день лучше начинать с главного дела.', 'Венера', '♀');
CREATE TEMP TABLE signs (idx INTEGER, name TEXT, element TEXT);
INSERT INTO signs VALUES (0, 'Овен', 'огонь'), (1, 'Телец', 'земля'), (2, 'Близнецы', 'воздух'), (3, 'Рак', 'вода'), (4, 'Лев', 'огонь'), (5, 'Дева', 'земля'), (6, 'Весы', 'воздух'), (7, 'Скорпион', 'вода'), (8, 'Стрелец', 'огонь'), (9, 'Козерог', 'земля'), (10, 'Водолей', 'воздух'), (11, 'Рыбы', 'вода');
INSERT INTO by_sign
SELECT m.name, w.name,
       CASE WHEN m.element = w.element THEN 'родственные души' WHEN (m.idx + w.idx) % 2 = 0 THEN 'союзники' ELSE 'противоположности' END,
       (40 + (m.idx * 7 + w.idx * 5) % 61) || '%',
       (40 + (m.idx * 5 + w.idx * 7) % 61) || '%',
       'Он (' || m.name || ') приносит в пару свою стихию: ' || m.element || '.' || char(10) ||
       'Она (' || w.name || ') отвечает ему стихией: ' || w.element || '.'
FROM signs m CROSS JOIN signs w;
INSERT INTO kio VALUES (1, 'Огонь', 'Вы прирождённый лидер.
Вам важно видеть плоды своего труда.');
INSERT INTO kio VALUES (2, 'Вода', 'Вы чутки к людям.
Вам нужен тихий уголок для отдыха.');
INSERT INTO kio VALUES (3, 'Дерево', 'Вы растёте через учёбу.
Вам подходит творческая работа.');
INSERT INTO kio VALUES (4, 'Металл', 'Вы надёжны и точны.
Вам удаются долгие проекты.');
INSERT INTO kio VALUES (5, 'Земля', 'Вы опора для близких.
Вам важен крепкий дом.');
INSERT INTO kio VALUES (6, 'Ветер', 'Вы свободолюбивы.
Вам помогают перемены и поездки.');
INSERT INTO kio VALUES (7, 'Гром', 'Вы решительны.
Вам удаются смелые начинания.');
INSERT INTO kio VALUES (8, 'Гора', 'Вы терпеливы.
Вам важно постоянство.');
INSERT INTO kio VALUES (9, 'Озеро', 'Вы радушны.
Вам легко даётся общение.');
INSERT INTO blood VALUES (1, 'Введение', 'Введение', 'Группа крови связана с характером человека.
Выберите группу, чтобы узнать подробнее.');
INSERT INTO blood VALUES (2, 'I', 'Первая группа', 'Обладатели первой группы энергичны и уверенны.
Они любят действовать.');
INSERT INTO blood VALUES (3, 'II', 'Вторая группа', 'Обладатели второй группы спокойны и аккуратны.
Они ценят порядок.');
INSERT INTO blood VALUES (4, 'III', 'Третья группа', 'Обладатели третьей группы гибки и любознательны.
Они легко привыкают к новому.');
INSERT INTO blood VALUES (5, 'IV', 'Четвёртая группа', 'Обладатели четвёртой группы мечтательны и дипломатичны.
Они умеют слушать.');
