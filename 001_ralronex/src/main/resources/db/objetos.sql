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
