-- Portal RH: objetos do banco (PostgreSQL 15) usados pelo SQL nativo e HQL que nenhuma entidade cria.
-- Roda antes do hbm2ddl=update e pode ser repetido.

-- Esquemas unico e eloarquivo
CREATE SCHEMA IF NOT EXISTS unico;
CREATE TABLE IF NOT EXISTS unico.usuario (usuario varchar(255), cpf varchar(20));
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
