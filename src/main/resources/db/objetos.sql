-- Portal RH: objetos do banco (PostgreSQL 15) usados pelo SQL nativo e HQL que nenhuma entidade cria.
-- Roda antes do hbm2ddl=update e pode ser repetido.

-- Esquemas unico e eloarquivo
CREATE SCHEMA IF NOT EXISTS unico;
CREATE TABLE IF NOT EXISTS unico.usuario (usuario varchar(255), cpf varchar(20));
-- A tabela de mesmo nome do esquema public (UsuarioEntity): o hbm2ddl=update do Hibernate 3 acha unico.usuario
-- ao procurá-la, não a cria e só acrescenta as colunas que faltam; a chave e o cpf ficam aqui.
CREATE TABLE IF NOT EXISTS public.usuario (usuario varchar(255) PRIMARY KEY, cpf varchar(20));
CREATE SCHEMA IF NOT EXISTS eloarquivo;
CREATE TABLE IF NOT EXISTS eloarquivo.arquivo_content (id bigint PRIMARY KEY, arquivo bytea);

-- Tabela de uma linha do Oracle
CREATE OR REPLACE VIEW dual AS SELECT 'X'::varchar AS dummy;

-- Funções de data e período
CREATE OR REPLACE FUNCTION fnc_isperiodosincidentes(inicio1 timestamp, fim1 timestamp, inicio2 timestamp, fim2 timestamp)
RETURNS varchar LANGUAGE sql IMMUTABLE AS $$
	SELECT CASE WHEN inicio1 <= coalesce(fim2, 'infinity') AND inicio2 <= coalesce(fim1, 'infinity') THEN 'S' ELSE 'N' END::varchar
$$;
CREATE OR REPLACE FUNCTION iniciocompetencia(ano numeric, mes numeric)
RETURNS date LANGUAGE sql IMMUTABLE AS $$ SELECT make_date(ano::int, mes::int, 1) $$;
CREATE OR REPLACE FUNCTION fimcompetencia(ano numeric, mes numeric)
RETURNS date LANGUAGE sql IMMUTABLE AS $$ SELECT (make_date(ano::int, mes::int, 1) + interval '1 month' - interval '1 day')::date $$;
CREATE OR REPLACE FUNCTION adicionadias(data timestamp, dias numeric)
RETURNS date LANGUAGE sql IMMUTABLE AS $$ SELECT data::date + dias::int $$;
CREATE OR REPLACE FUNCTION buscatrimestre(data timestamp)
RETURNS integer LANGUAGE sql IMMUTABLE AS $$ SELECT extract(quarter FROM data)::int $$;

-- Funções que leem tabelas da base maior na hora da chamada
CREATE OR REPLACE FUNCTION fnc_gettipofolhaprincipal(p_entidade numeric)
RETURNS bigint LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN (SELECT tf.tipofolha FROM rhtipofolha tf
		WHERE tf.entidade = p_entidade AND tf.referencia = 1 AND tf.especie = 'P' ORDER BY tf.tipofolha LIMIT 1);
END $$;
CREATE OR REPLACE FUNCTION fnc_getresponsavellotacao(p_entidade numeric, p_modelolotacao numeric, p_nivellotacao numeric, p_lotacao text)
RETURNS bigint LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN (SELECT lr.matricula FROM rhlotacaoresponsavel lr
		WHERE lr.entidade = p_entidade AND lr.modelolotacao = p_modelolotacao AND lr.nivellotacao <= p_nivellotacao
		  AND p_lotacao LIKE lr.lotacao || '%' AND lr.iniciovalidade <= current_date
		ORDER BY lr.nivellotacao DESC, lr.iniciovalidade DESC LIMIT 1);
END $$;
CREATE OR REPLACE FUNCTION fnc_getresponsavelproxtramite(p_entidade numeric, p_requisicao numeric)
RETURNS bigint LANGUAGE plpgsql STABLE AS $$
DECLARE
	r record; f record; fl record; v_tramites bigint;
BEGIN
	SELECT * INTO r FROM rhrequisicaoportalrh WHERE entidade = p_entidade AND requisicaoportalrh = p_requisicao;
	IF NOT FOUND OR EXISTS (SELECT 1 FROM rhrequisicaoportalrhtramite t WHERE t.entidade = p_entidade
			AND t.requisicaoportalrh = p_requisicao AND t.situacao IN ('D', 'I')) THEN
		RETURN NULL;
	END IF;
	SELECT count(*) INTO v_tramites FROM rhrequisicaoportalrhtramite t WHERE t.entidade = p_entidade AND t.requisicaoportalrh = p_requisicao;
	SELECT * INTO f FROM rhfuncionario WHERE entidade = r.entidade AND matricula = r.matricula;
	SELECT * INTO fl FROM rhtiporequisicaoportalrhfluxo x WHERE x.entidade = r.entidade
		AND x.tiporequisicaoportalrh = r.tiporequisicaoportalrh ORDER BY x.ordem OFFSET greatest(v_tramites - 1, 0) LIMIT 1;
	IF NOT FOUND THEN
		IF EXISTS (SELECT 1 FROM rhtiporequisicaoportalrhfluxo x WHERE x.entidade = r.entidade AND x.tiporequisicaoportalrh = r.tiporequisicaoportalrh) THEN
			RETURN NULL;
		END IF;
		RETURN coalesce(r.responsavelrequisicao, fnc_getresponsavellotacao(f.entidade, f.modelolotacao, f.nivellotacao, f.lotacao));
	END IF;
	RETURN CASE fl.tipofluxo
		WHEN 7 THEN fnc_getresponsavellotacao(f.entidade, f.modelolotacao, f.nivellotacao, f.lotacao)
		WHEN 8 THEN fnc_getresponsavellotacao(f.entidade, f.modelolotacao, f.nivellotacao - coalesce(fl.niveislotacaoacima, 1), f.lotacao)
		WHEN 9 THEN fnc_getresponsavellotacao(r.entidade, fl.modelolotacaofluxo, fl.nivellotacaofluxo, fl.lotacaofluxo)
		ELSE coalesce(fl.matriculafluxo, r.responsavelrequisicao) END;
END $$;

-- Dados do funcionário para os textos das requisições ($[COLUNA] em descricaoPadrao). A função lê as
-- tabelas na hora da chamada, pois elas só existem depois da primeira partida.
CREATE OR REPLACE FUNCTION fnc_dadosfuncionario()
RETURNS TABLE (entidade bigint, matricula bigint, nome varchar, cpf varchar, dataadmissao date, lotacao varchar,
	cargo varchar, nome_responsavellotacao varchar, cargo_responsavellotacao varchar)
LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN QUERY SELECT f.entidade, f.matricula, p.nome, p.cnpj_cpf, f.dataadmissao, l.descricao, c.descricao, rp.nome, rc.descricao
		FROM rhfuncionario f
		JOIN pessoa p ON p.pessoa = f.pessoa
		LEFT JOIN rhlotacao l ON l.entidade = f.entidade AND l.modelolotacao = f.modelolotacao AND l.nivellotacao = f.nivellotacao AND l.lotacao = f.lotacao
		LEFT JOIN rhcargo c ON c.entidade = f.entidade AND c.cargo = f.cargo
		LEFT JOIN rhfuncionario r ON r.entidade = f.entidade
			AND r.matricula = fnc_getresponsavellotacao(f.entidade, f.modelolotacao, f.nivellotacao, f.lotacao)
		LEFT JOIN pessoa rp ON rp.pessoa = r.pessoa
		LEFT JOIN rhcargo rc ON rc.entidade = r.entidade AND rc.cargo = r.cargo;
END $$;
CREATE OR REPLACE VIEW v_dadosfuncionario AS SELECT * FROM fnc_dadosfuncionario();

-- Saldos de plantão (tiposaldo 1 = mês seguinte/sobreaviso, 2 = indenização, 3 = fruição)
CREATE OR REPLACE FUNCTION fnc_plantao_saldomesseguinte(p_entidade numeric, p_matricula numeric, p_data date)
RETURNS numeric LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN (SELECT coalesce(sum(CASE e.tipooperacao WHEN 'C' THEN e.qtdedias WHEN 'D' THEN -e.qtdedias END), 0)
		FROM rhescalamembroextrato e WHERE e.entidade = p_entidade AND e.matricula = p_matricula AND e.tiposaldo = 1);
END $$;
CREATE OR REPLACE FUNCTION fnc_plantao_saldoindenizacao(p_entidade numeric, p_matricula numeric, p_data date)
RETURNS numeric LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN (SELECT coalesce(sum(CASE e.tipooperacao WHEN 'C' THEN e.qtdedias WHEN 'D' THEN -e.qtdedias END), 0)
		FROM rhescalamembroextrato e WHERE e.entidade = p_entidade AND e.matricula = p_matricula AND e.tiposaldo = 2);
END $$;
CREATE OR REPLACE FUNCTION fnc_plantao_saldofruicao(p_entidade numeric, p_matricula numeric, p_data date)
RETURNS numeric LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN (SELECT coalesce(sum(CASE e.tipooperacao WHEN 'C' THEN e.qtdedias WHEN 'D' THEN -e.qtdedias END), 0)
		FROM rhescalamembroextrato e WHERE e.entidade = p_entidade AND e.matricula = p_matricula AND e.tiposaldo = 3);
END $$;

-- Código de lotação (texto) comparado com número sem aspas, como em "f.lotacao in(1101)" das escalas de férias:
-- o Oracle converte o texto em número; aqui o operador text = integer faz o mesmo.
CREATE OR REPLACE FUNCTION fnc_texto_igual_numero(t text, n integer)
RETURNS boolean LANGUAGE sql IMMUTABLE AS $$ SELECT t ~ '^[0-9]+$' AND t::numeric = n $$;
DO $$ BEGIN
	CREATE OPERATOR = (LEFTARG = text, RIGHTARG = integer, FUNCTION = fnc_texto_igual_numero);
EXCEPTION WHEN duplicate_function THEN NULL;
END $$;

-- Plantão de membros: movimentos de saldo (créditos C das comprovações, débitos D dos requerimentos), que as
-- funções fnc_plantao_saldo* somam, e as colunas do contato que o e-mail ao coordenador lê (tipo 98, principal).
CREATE TABLE IF NOT EXISTS rhescalamembroextrato (id bigserial PRIMARY KEY, entidade bigint NOT NULL, matricula bigint NOT NULL,
	escalamembro bigint, requerimento bigint, tipoescala bigint, tiposaldo bigint NOT NULL, tipooperacao varchar(1) NOT NULL,
	qtdedias bigint NOT NULL, datainicio date, datafim date, exercicio bigint);
CREATE TABLE IF NOT EXISTS contatopessoa (pessoa bigint NOT NULL, sequencia bigint NOT NULL, PRIMARY KEY (pessoa, sequencia));
ALTER TABLE contatopessoa ADD COLUMN IF NOT EXISTS tipocontato bigint, ADD COLUMN IF NOT EXISTS principal varchar(1);

-- Extrato de plantão por exercício: gerados (créditos), usufruídos (débitos), expirados e disponíveis, por tipo de escala.
CREATE OR REPLACE FUNCTION fnc_vw_plantao_extrato()
RETURNS TABLE (entidade bigint, matricula bigint, exercicio bigint, tipoescala bigint, desc_tipoescala varchar,
	gerados bigint, usufruidos bigint, expirado bigint, disponivel bigint) LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN QUERY SELECT e.entidade, e.matricula, e.exercicio, e.tipoescala, te.descricao::varchar,
		sum(CASE WHEN e.tipooperacao = 'C' THEN e.qtdedias ELSE 0 END)::bigint,
		sum(CASE WHEN e.tipooperacao = 'D' THEN e.qtdedias ELSE 0 END)::bigint, 0::bigint,
		sum(CASE WHEN e.tipooperacao = 'C' THEN e.qtdedias ELSE -e.qtdedias END)::bigint
		FROM rhescalamembroextrato e JOIN rhtipoescala te ON te.tipoescala = e.tipoescala
		GROUP BY e.entidade, e.matricula, e.exercicio, e.tipoescala, te.descricao;
END $$;
CREATE OR REPLACE VIEW vw_plantao_extrato AS SELECT * FROM fnc_vw_plantao_extrato();
-- Plantões realizados: as escalas comprovadas, com os dias creditados por saldo (1 mês seguinte, 2 período específico, 3 fruição).
CREATE OR REPLACE FUNCTION fnc_vw_plantao_extrato_realizado()
RETURNS TABLE (entidade bigint, matricula bigint, tipoescala bigint, datainicio date, datafim date, geral bigint,
	messeguinte bigint, periodoespecifico bigint, fruicao bigint, comarcatitularidade varchar) LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN QUERY SELECT em.entidade, em.matricula, em.tipoescala, em.datainicio::date, em.datafim::date,
		coalesce(sum(e.qtdedias), 0)::bigint,
		coalesce(sum(e.qtdedias) FILTER (WHERE e.tiposaldo = 1), 0)::bigint,
		coalesce(sum(e.qtdedias) FILTER (WHERE e.tiposaldo = 2), 0)::bigint,
		coalesce(sum(e.qtdedias) FILTER (WHERE e.tiposaldo = 3), 0)::bigint,
		(SELECT c.comarcaforo FROM rhfuncionario f JOIN rhlotacao l ON l.entidade = f.entidade AND l.modelolotacao = f.modelolotacao
			AND l.nivellotacao = f.nivellotacao AND l.lotacao = f.lotacao JOIN rhcomarca c ON c.codigocomarca = l.codigocomarca
			WHERE f.entidade = em.entidade AND f.matricula = em.matricula)::varchar
		FROM rhescalamembro em JOIN rhescalamembroextrato e ON e.escalamembro = em.escalamembro AND e.tipooperacao = 'C'
		GROUP BY em.escalamembro, em.entidade, em.matricula, em.tipoescala, em.datainicio, em.datafim;
END $$;
CREATE OR REPLACE VIEW vw_plantao_extrato_realizado AS SELECT * FROM fnc_vw_plantao_extrato_realizado();
-- Saldo utilizado: os débitos, com o tipo (F fruição, I indenização) e o requerimento que os gerou.
CREATE OR REPLACE FUNCTION fnc_vw_plantao_extrato_utilizado()
RETURNS TABLE (entidade bigint, matricula bigint, tipoescala bigint, datainicio date, datafim date, quantidade bigint,
	tipodebito varchar, desc_tipodebito varchar, requerimento bigint) LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN QUERY SELECT e.entidade, e.matricula, e.tipoescala, e.datainicio, e.datafim, e.qtdedias,
		(CASE e.tiposaldo WHEN 3 THEN 'F' ELSE 'I' END)::varchar,
		(CASE e.tiposaldo WHEN 3 THEN 'Fruição' ELSE 'Indenização' END)::varchar, e.requerimento
		FROM rhescalamembroextrato e WHERE e.tipooperacao = 'D';
END $$;
CREATE OR REPLACE VIEW vw_plantao_extrato_utilizado AS SELECT * FROM fnc_vw_plantao_extrato_utilizado();

-- Sequências dos @SequenceGenerator
CREATE SEQUENCE IF NOT EXISTS s01id_rhagenciaempregovaga;
CREATE SEQUENCE IF NOT EXISTS s01id_rhavaliacaodesempenhomov;
CREATE SEQUENCE IF NOT EXISTS s01id_rhconcinternoinscanexo;
CREATE SEQUENCE IF NOT EXISTS s01id_rhconcinternoinscrito;
CREATE SEQUENCE IF NOT EXISTS s01id_rhconcinternoinscvot;
CREATE SEQUENCE IF NOT EXISTS s01id_rhconcursocomissao;
CREATE SEQUENCE IF NOT EXISTS s01id_rhconcursoinscritos;
CREATE SEQUENCE IF NOT EXISTS s01id_rhvagaencaminhamento;
CREATE SEQUENCE IF NOT EXISTS s01idrhenviodeclaracaobens;
CREATE SEQUENCE IF NOT EXISTS s01idrhenviodeclaracaobensbem;
CREATE SEQUENCE IF NOT EXISTS s01rhescalamembrocomprovacao;
CREATE SEQUENCE IF NOT EXISTS s01rhrequisicaoescalaferias;
CREATE SEQUENCE IF NOT EXISTS s01rhrequisicaoponto;
CREATE SEQUENCE IF NOT EXISTS s01rhrequportalrhmembrosubs;
CREATE SEQUENCE IF NOT EXISTS s42anexoavaliacao;
CREATE SEQUENCE IF NOT EXISTS s42id_cgqsrespostaavaliacao;
CREATE SEQUENCE IF NOT EXISTS s42id_rhavaldesempenhoacoes;
CREATE SEQUENCE IF NOT EXISTS s42id_rhlogconsultaholerite;
CREATE SEQUENCE IF NOT EXISTS s42observacaoresposta;
CREATE SEQUENCE IF NOT EXISTS s42recadastro;
CREATE SEQUENCE IF NOT EXISTS s42recadastroenderecopessoa;
CREATE SEQUENCE IF NOT EXISTS s42recadastroenvio;
CREATE SEQUENCE IF NOT EXISTS s42recadastroimagempessoa;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoa;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoabanco;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoacomplemento;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoainss;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoanacional;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoapis;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoaregprof;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoareservista;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoaric;
CREATE SEQUENCE IF NOT EXISTS s42recadastropessoatiteleitor;
CREATE SEQUENCE IF NOT EXISTS s42recadastrorhpessoa;

-- Sequências por nome em DaoSequenciaHibernate.getSequence e a de rhfuncionarioweb
CREATE SEQUENCE IF NOT EXISTS s01rhescalamembro;
CREATE SEQUENCE IF NOT EXISTS s01idrhplantaorequerimento;
CREATE SEQUENCE IF NOT EXISTS s01rhplantaoreqmembrosubs;
CREATE SEQUENCE IF NOT EXISTS s01rhplantaoindenizarequer;
CREATE SEQUENCE IF NOT EXISTS s01idrhplantaoindenizareq;
CREATE SEQUENCE IF NOT EXISTS s01rhfichainscricaomembro;
CREATE SEQUENCE IF NOT EXISTS s01rhfichainscmembrocomarca;
CREATE SEQUENCE IF NOT EXISTS s42rhfuncionarioweb;

-- Tabelas da base maior lidas pelo SQL nativo do controle orçamentário (DaoRhLotacao.sqlCargosInciso e
-- sqlFuncionarioCargo), com as colunas que ele lê; as que têm entidade recebem as demais do hbm2ddl.
CREATE TABLE IF NOT EXISTS rhincisocargo (entidade bigint NOT NULL, inciso bigint NOT NULL, cargo bigint NOT NULL, vagas bigint,
	quadrosalarial bigint, grupoocupacional bigint, nivel bigint, faixa varchar(255), PRIMARY KEY (entidade, inciso, cargo));
CREATE TABLE IF NOT EXISTS rhmovimentacaopessoal (entidade bigint NOT NULL, matricula bigint NOT NULL, movimentacao bigint NOT NULL,
	tipomovimentacao bigint, PRIMARY KEY (entidade, matricula, movimentacao));
CREATE TABLE IF NOT EXISTS rhmovimentacaooutros (entidade bigint NOT NULL, matricula bigint NOT NULL, movimentacao bigint NOT NULL,
	datainicio timestamp, PRIMARY KEY (entidade, matricula, movimentacao));
CREATE TABLE IF NOT EXISTS rhprogramacaorescisao (entidade bigint NOT NULL, matricula bigint NOT NULL, movimentacao bigint NOT NULL,
	datarescisao timestamp, PRIMARY KEY (entidade, matricula, movimentacao));

-- A movimentação assegurada da licença-prêmio (RhProgramacaoPremioEntity.movimentacaoAssegura), uma fórmula
-- de junção que o hbm2ddl não cria e que a fruição da requisição de licença-prêmio filtra.
CREATE TABLE IF NOT EXISTS rhprogramacaopremio (entidade bigint NOT NULL, matricula bigint NOT NULL, movimentacao bigint NOT NULL,
	PRIMARY KEY (entidade, matricula, movimentacao));
ALTER TABLE rhprogramacaopremio ADD COLUMN IF NOT EXISTS movimentacaoassegura bigint;
-- Os quinquênios com saldo (DaoVidaFuncionalHibernate.carregarLicencaPremioComSaldo) somam coalesce(diaspecunia, 0):
-- na visão da folha a coluna é numérica, embora VidaFuncionalLicencaPremioEntity a leia como texto.
CREATE TABLE IF NOT EXISTS v_vidafuncional_premio (movimentacaoassegura bigint PRIMARY KEY, diaspecunia bigint);
ALTER TABLE v_vidafuncional_premio ALTER COLUMN diaspecunia TYPE bigint USING diaspecunia::bigint;

-- Membros que devem cada declaração de bens (DaoRhDeclaracaoBens.getSqlDeclaracoes)
CREATE TABLE IF NOT EXISTS rhdeclaracaobensmembros (declaracaobens bigint NOT NULL, matricula bigint NOT NULL, PRIMARY KEY (declaracaobens, matricula));


-- Documentação pendente (EnvioDocumentoController): o pedido de documento do RH (rhenviodocumento) guarda,
-- além do que a entidade mapeia, o grupo, o tipo do documento, a observação e a finalidade. A situação de
-- cada pedido é a do último trâmite (1 = pendente sem trâmite). A visão lê por uma função plpgsql, pois as
-- tabelas vêm do hbm2ddl, depois deste script.
CREATE TABLE IF NOT EXISTS rhenviodocumento (enviodocumento bigint PRIMARY KEY);
ALTER TABLE rhenviodocumento ADD COLUMN IF NOT EXISTS grupodocumento bigint;
ALTER TABLE rhenviodocumento ADD COLUMN IF NOT EXISTS tipodocumento bigint;
ALTER TABLE rhenviodocumento ADD COLUMN IF NOT EXISTS observacao varchar(255);
ALTER TABLE rhenviodocumento ADD COLUMN IF NOT EXISTS tipofinalidade bigint;
CREATE OR REPLACE FUNCTION fnc_documentospendentesenvio()
RETURNS TABLE (enviodocumento bigint, entidade bigint, grupodocumento bigint, desc_grupodocumento varchar,
	tipodocumento bigint, desc_tipodocumento varchar, matricula bigint, nome varchar, situacao bigint,
	inicioenvio timestamp, terminoenvio timestamp, statusenvioportalrh bigint, observacao varchar,
	comentario varchar, tipofinalidade bigint)
LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN QUERY SELECT e.enviodocumento, e.entidade, e.grupodocumento, g.descricao, e.tipodocumento, t.descricao,
		e.matricula, p.nome, coalesce(u.situacao, 1::bigint), g.inicioenvio, g.terminoenvio, g.statusenvioportalrh,
		e.observacao, u.comentario, e.tipofinalidade
	FROM rhenviodocumento e
	JOIN rhgrupodocumento g ON g.entidade = e.entidade AND g.grupodocumento = e.grupodocumento
	JOIN rhfuncionario f ON f.entidade = e.entidade AND f.matricula = e.matricula
	JOIN pessoa p ON p.pessoa = f.pessoa
	LEFT JOIN aisetipodocumento t ON t.tipodocumento = e.tipodocumento
	LEFT JOIN LATERAL (SELECT tr.situacao, tr.comentario FROM rhenviodocumentotramite tr
		WHERE tr.enviodocumento = e.enviodocumento ORDER BY tr.datatramite DESC, tr.enviodocumentotramite DESC LIMIT 1) u ON true
	WHERE g.enviarportalrh = 'S';
END $$;
CREATE OR REPLACE VIEW v_documentospendentesenvio AS SELECT * FROM fnc_documentospendentesenvio();

-- Portal da transparência: as três visões que os DAOs de transparencia leem, calculadas da ficha financeira
-- (rhfichafinanceira) de cada funcionário, somada por matrícula e competência. A coluna de cada lançamento vem
-- da definição do evento: 1 (salário base) vai a def_01, 17/53/138/139 (previdência) a def_10 e 20/36/50 (IRRF)
-- a def_11, como no holerite; as demais definições 1NN vão a def_NN (102 a 106 e 112 a 122). def_07 e def_08
-- somam os seus detalhes (def_17 a def_21 e def_13 a def_16 e def_22); 123 são valores de exercícios anteriores,
-- pagos numa folha própria, que faz as vezes do processo (número = tipo de folha, objeto = eventos, origem =
-- descrição da folha) com os descontos dessa folha; essa folha fica fora da folha mensal.
-- As tabelas são do Hibernate, criadas depois deste script: cada visão lê uma função cujo corpo só é
-- verificado na chamada. Uma tabela de mesmo nome que o hbm2ddl tenha criado antes dá lugar à visão.
DO $$
DECLARE t text;
BEGIN
	FOREACH t IN ARRAY ARRAY['vw_folha_pagamento_mensal', 'vw_valores_exerc_anteriores', 'vw_verbas_indenizatorias', 'v_margemconsignado'] LOOP
		IF EXISTS (SELECT 1 FROM pg_tables WHERE schemaname = 'public' AND tablename = t) THEN
			EXECUTE format('DROP TABLE %I', t);
		END IF;
	END LOOP;
END $$;
SET check_function_bodies = off;
CREATE OR REPLACE FUNCTION fnc_transparencia_lancamentos()
RETURNS TABLE (entidade bigint, matricula bigint, anocompetencia bigint, mescompetencia bigint, tipofolha bigint,
	evento bigint, descricaoevento varchar, coluna int, valor numeric)
LANGUAGE sql STABLE AS $$
	SELECT ff.entidade, ff.matricula, ff.anocompetencia, ff.mescompetencia, ff.tipofolha, ff.evento, e.descricao,
		CASE WHEN e.definicao = 1 THEN 1
			WHEN e.definicao IN (17, 53, 138, 139) THEN 10
			WHEN e.definicao IN (20, 36, 50) THEN 11
			WHEN e.definicao BETWEEN 102 AND 106 OR e.definicao BETWEEN 112 AND 123 THEN (e.definicao - 100)::int END,
		ff.valor
	FROM rhfichafinanceira ff
	JOIN rhevento e ON e.entidade = ff.entidade AND e.evento = ff.evento
$$;
CREATE OR REPLACE FUNCTION fnc_transparencia_funcionario()
RETURNS TABLE (entidade bigint, matricula bigint, classe bigint, nome varchar, cargo varchar, lotacao varchar, situacao bigint)
LANGUAGE sql STABLE AS $$
	SELECT f.entidade, f.matricula, f.classe, p.nome, c.descricao, lo.descricao, f.situacao
	FROM rhfuncionario f
	JOIN pessoa p ON p.pessoa = f.pessoa
	LEFT JOIN rhcargo c ON c.entidade = f.entidade AND c.cargo = f.cargo
	LEFT JOIN rhlotacao lo ON lo.entidade = f.entidade AND lo.modelolotacao = f.modelolotacao
		AND lo.nivellotacao = f.nivellotacao AND lo.lotacao = f.lotacao
$$;
CREATE OR REPLACE FUNCTION fnc_vw_folha_pagamento_mensal()
RETURNS TABLE (entidade bigint, matricula bigint, anocompetencia bigint, mescompetencia bigint, classe bigint, nome varchar,
	cargo varchar, lotacao varchar, situacao bigint, def_01 numeric, def_02 numeric, def_03 numeric, def_04 numeric,
	def_05 numeric, def_06 numeric, def_07 numeric, def_08 numeric, totalrendimentos numeric, def_10 numeric,
	def_11 numeric, def_12 numeric, totaldescontos numeric, rendimentoliquidototal numeric)
LANGUAGE sql STABLE AS $$
	SELECT s.entidade, s.matricula, s.anocompetencia, s.mescompetencia, f.classe, f.nome, f.cargo, f.lotacao, f.situacao,
		s.d01, s.d02, s.d03, s.d04, s.d05, s.d06, s.d07, s.d08,
		s.d01 + s.d02 + s.d03 + s.d04 + s.d05 + s.d06 + s.d07 + s.d08,
		s.d10, s.d11, s.d12, s.d10 + s.d11 + s.d12,
		s.d01 + s.d02 + s.d03 + s.d04 + s.d05 + s.d06 + s.d07 + s.d08 - (s.d10 + s.d11 + s.d12)
	FROM (SELECT l.entidade, l.matricula, l.anocompetencia, l.mescompetencia,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 1), 0) d01, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 2), 0) d02,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 3), 0) d03, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 4), 0) d04,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 5), 0) d05, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 6), 0) d06,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna BETWEEN 17 AND 21), 0) d07,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna IN (13, 14, 15, 16, 22)), 0) d08,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 10), 0) d10, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 11), 0) d11,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 12), 0) d12
		FROM (SELECT t.*, bool_or(t.coluna = 23) OVER (PARTITION BY t.entidade, t.matricula, t.anocompetencia,
				t.mescompetencia, t.tipofolha) exercicioanterior FROM fnc_transparencia_lancamentos() t) l
		WHERE NOT l.exercicioanterior
		GROUP BY l.entidade, l.matricula, l.anocompetencia, l.mescompetencia) s
	JOIN fnc_transparencia_funcionario() f ON f.entidade = s.entidade AND f.matricula = s.matricula
$$;
CREATE OR REPLACE FUNCTION fnc_vw_verbas_indenizatorias()
RETURNS TABLE (entidade bigint, matricula bigint, anocompetencia bigint, mescompetencia bigint, classe bigint, nome varchar,
	cargo varchar, lotacao varchar, situacao bigint, def_13 numeric, def_14 numeric, def_15 numeric, def_16 numeric,
	def_17 numeric, def_18 numeric, def_19 numeric, def_20 numeric, def_21 numeric, def_22 numeric)
LANGUAGE sql STABLE AS $$
	SELECT s.entidade, s.matricula, s.anocompetencia, s.mescompetencia, f.classe, f.nome, f.cargo, f.lotacao, f.situacao,
		s.d13, s.d14, s.d15, s.d16, s.d17, s.d18, s.d19, s.d20, s.d21, s.d22
	FROM (SELECT l.entidade, l.matricula, l.anocompetencia, l.mescompetencia,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 13), 0) d13, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 14), 0) d14,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 15), 0) d15, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 16), 0) d16,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 17), 0) d17, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 18), 0) d18,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 19), 0) d19, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 20), 0) d20,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 21), 0) d21, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 22), 0) d22
		FROM fnc_transparencia_lancamentos() l
		WHERE l.coluna BETWEEN 13 AND 22
		GROUP BY l.entidade, l.matricula, l.anocompetencia, l.mescompetencia) s
	JOIN fnc_transparencia_funcionario() f ON f.entidade = s.entidade AND f.matricula = s.matricula
$$;
CREATE OR REPLACE FUNCTION fnc_vw_valores_exerc_anteriores()
RETURNS TABLE (entidade bigint, matricula bigint, anocompetencia bigint, mescompetencia bigint, nroprocesso bigint,
	objetoprocesso varchar, origemprocesso varchar, classe bigint, nome varchar, desc_cargo varchar, desc_lotacao varchar,
	situacao bigint, valorbruto numeric, contribuicao_previdenciaria numeric, imposto_renda numeric, retencao_teto numeric,
	total_descontos numeric, valor_liquido numeric)
LANGUAGE sql STABLE AS $$
	SELECT s.entidade, s.matricula, s.anocompetencia, s.mescompetencia, s.tipofolha, s.objeto, tf.descricao,
		f.classe, f.nome, f.cargo, f.lotacao, f.situacao,
		s.bruto, s.d10, s.d11, s.d12, s.d10 + s.d11 + s.d12, s.bruto - (s.d10 + s.d11 + s.d12)
	FROM (SELECT l.entidade, l.matricula, l.anocompetencia, l.mescompetencia, l.tipofolha,
			string_agg(DISTINCT l.descricaoevento, ', ') FILTER (WHERE l.coluna = 23)::varchar objeto,
			sum(l.valor) FILTER (WHERE l.coluna = 23) bruto,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 10), 0) d10, coalesce(sum(l.valor) FILTER (WHERE l.coluna = 11), 0) d11,
			coalesce(sum(l.valor) FILTER (WHERE l.coluna = 12), 0) d12
		FROM fnc_transparencia_lancamentos() l
		GROUP BY l.entidade, l.matricula, l.anocompetencia, l.mescompetencia, l.tipofolha
		HAVING count(*) FILTER (WHERE l.coluna = 23) > 0) s
	JOIN fnc_transparencia_funcionario() f ON f.entidade = s.entidade AND f.matricula = s.matricula
	LEFT JOIN rhtipofolha tf ON tf.entidade = s.entidade AND tf.tipofolha = s.tipofolha
$$;
RESET check_function_bodies;
CREATE OR REPLACE VIEW vw_folha_pagamento_mensal AS SELECT * FROM fnc_vw_folha_pagamento_mensal();
CREATE OR REPLACE VIEW vw_verbas_indenizatorias AS SELECT * FROM fnc_vw_verbas_indenizatorias();
CREATE OR REPLACE VIEW vw_valores_exerc_anteriores AS SELECT * FROM fnc_vw_valores_exerc_anteriores();

-- View V_MARGEMCONSIGNADO (MargemConsignadoEntity): a margem consignável do funcionário, 30% dos
-- proventos da sua última competência na ficha financeira, lida por uma função como as visões acima.
CREATE OR REPLACE FUNCTION fnc_margemconsignado()
RETURNS TABLE (entidade bigint, matricula bigint, anocompetencia bigint, mescompetencia bigint, margem numeric)
LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN QUERY SELECT ff.entidade, ff.matricula, ff.anocompetencia, ff.mescompetencia,
		round(0.30 * sum(CASE WHEN ev.tipo = 'P' THEN ff.valor ELSE 0 END), 2)
	FROM rhfichafinanceira ff
	JOIN rhevento ev ON ev.entidade = ff.entidade AND ev.evento = ff.evento
	WHERE ff.anocompetencia * 100 + ff.mescompetencia = (SELECT max(x.anocompetencia * 100 + x.mescompetencia)
		FROM rhfichafinanceira x WHERE x.entidade = ff.entidade AND x.matricula = ff.matricula)
	GROUP BY ff.entidade, ff.matricula, ff.anocompetencia, ff.mescompetencia;
END $$;
CREATE OR REPLACE VIEW v_margemconsignado AS SELECT * FROM fnc_margemconsignado();

-- Payslip (holerite) SQL of DaoRhFuncionario: history of the servant per competência, bank accounts of
-- people, and the columns it reads of the personnel movements (reduced workload, functions).
CREATE TABLE IF NOT EXISTS rhhistoricofuncionario (entidade bigint, matricula bigint, anocompetencia bigint,
	mescompetencia bigint, tipofolha bigint, cargo bigint, cargonomeacao bigint, faixa varchar(20), banco bigint,
	agencia varchar(20), conta varchar(30), modelolotacao bigint, nivellotacao bigint, lotacao varchar(30),
	modelolocalfisico bigint, nivellocalfisico bigint, localfisico varchar(30), classe bigint, grupoocupacional bigint,
	quadrosalarial bigint, nivel bigint, salario numeric(15,2), cargahoraria bigint, dependentesf bigint,
	dependenteir bigint, localdetrabalho bigint,
	PRIMARY KEY (entidade, matricula, anocompetencia, mescompetencia, tipofolha));
CREATE TABLE IF NOT EXISTS bancopessoa (pessoa bigint, sequencia bigint, banco bigint, agencia varchar(20),
	conta varchar(30), tipoconta varchar(2), PRIMARY KEY (pessoa, sequencia));
ALTER TABLE rhmovimentacaooutros ADD COLUMN IF NOT EXISTS cargo bigint;
ALTER TABLE rhmovimentacaooutros ADD COLUMN IF NOT EXISTS opcaosalario varchar(1);
ALTER TABLE rhmovimentacaooutros ADD COLUMN IF NOT EXISTS datafim timestamp;
ALTER TABLE rhmovimentacaooutros ADD COLUMN IF NOT EXISTS cargahorariareduzida bigint;
ALTER TABLE rhmovimentacaooutros ADD COLUMN IF NOT EXISTS percentualfuncao numeric(7,2);


-- Inscrições nas turmas de treinamento, da base do sistema maior: o DataSnap (GetCursosServidor,
-- GetCursosEntidade, updateInscreverseCurso, GetCertificadoCurso) as lê e grava; nenhuma entidade do portal a cria.
CREATE TABLE IF NOT EXISTS rhturmainscrito (entidade bigint NOT NULL, matricula bigint NOT NULL, turma bigint NOT NULL,
	PRIMARY KEY (entidade, matricula, turma));

-- Colunas e tabelas que DaoRhConcurso.cargos/findAllConcursoEditalByConcurso/editalArquivo leem
-- e que nenhuma entidade cria (a entidade RhConcursoCargoEntity cria as demais colunas de rhconcursocargo).
CREATE TABLE IF NOT EXISTS rhconcursocargo (concurso bigint NOT NULL, entidade bigint NOT NULL, exercicio bigint NOT NULL,
	sequencia bigint NOT NULL, PRIMARY KEY (concurso, entidade, exercicio, sequencia));
ALTER TABLE rhconcursocargo ADD COLUMN IF NOT EXISTS especialidade varchar(255), ADD COLUMN IF NOT EXISTS local varchar(255),
	ADD COLUMN IF NOT EXISTS vagasconsignadas bigint, ADD COLUMN IF NOT EXISTS vagasafro bigint,
	ADD COLUMN IF NOT EXISTS vagasespeciais bigint, ADD COLUMN IF NOT EXISTS vagasindigenas bigint,
	ADD COLUMN IF NOT EXISTS taxainscricao numeric(15,2);
CREATE TABLE IF NOT EXISTS rhcargofaixa (entidade bigint NOT NULL, cargo bigint NOT NULL, iniciovalidade date NOT NULL,
	quadrosalarial bigint, grupoocupacional bigint, nivel bigint, faixainicial varchar(255), PRIMARY KEY (entidade, cargo, iniciovalidade));
CREATE TABLE IF NOT EXISTS rhconcursoeditalarquivo (entidade bigint NOT NULL, exercicio bigint NOT NULL, concurso bigint NOT NULL,
	sequencia bigint NOT NULL, patharquivo varchar(255), arquivo bytea, PRIMARY KEY (entidade, exercicio, concurso, sequencia));

-- Os critérios de inscrição por concurso, que DaoRhConcurso.getConcursoComInscricaoEEditalComArquivo
-- lê para cada concurso interno (findCriteriosInscricao); nenhuma entidade os cria.
CREATE TABLE IF NOT EXISTS rhconcursocriterioinscricao (concursocriterioinscricao bigint PRIMARY KEY, entidade bigint NOT NULL,
	exercicio bigint NOT NULL, concurso bigint NOT NULL, tipocriterio bigint, criterio bigint, descricao varchar(255));

-- O texto de um trâmite de requisição (RhRequisicaoTramiteEntity.descricao, 4000) passa de 255 caracteres, p.ex.
-- o da escala de membros com os substitutos; uma base criada antes com o tamanho padrão é alargada.
DO $$ BEGIN
	IF EXISTS (SELECT 1 FROM information_schema.columns WHERE table_name = 'rhrequisicaoportalrhtramite' AND column_name = 'descricao'
			AND character_maximum_length < 4000) THEN
		ALTER TABLE rhrequisicaoportalrhtramite ALTER COLUMN descricao TYPE varchar(4000);
	END IF;
END $$;
