-- Dados de exemplo do Portal RH: um órgão público (entidade 1, com brasão), os parâmetros que o login e a
-- página principal leem, um servidor (pessoa, contrato rhfuncionario e usuário web) e um estagiário
-- (pessoa, contrato rhestagiario e usuário web). As tabelas são as que o Hibernate cria na primeira
-- partida do portal; carregue depois dela, p.ex.
--   PGPASSWORD=portalrh psql -h localhost -p 5439 -U portalrh -d portalrh -v ON_ERROR_STOP=1 -f 001_ralronex/src/main/resources/db/exemplo.sql
-- Pode rodar de novo: linhas já presentes ficam como estão.
--
-- Acessos (modo "Autenticação Padrão"):
--   servidora Maria Exemplo da Silva: CPF 11144477735 ou matrícula 101, senha portal123
--   estagiário João Exemplo Pereira:  CPF 98765432100, senha portal123
-- As senhas são gravadas como o portal as grava: MD5 do texto em maiúsculas, em hexadecimal maiúsculo.
-- Para experimentar o primeiro acesso, apague o usuário web (a senha passa a ser a data de nascimento,
-- 15031985 para a servidora); para a senha vencida, recue datasenha mais de PERIODO_EXPIRACAO_SENHA_EM_DIAS dias:
--   DELETE FROM rhfuncionarioweb WHERE idfuncionarioweb = 1;
--   UPDATE rhfuncionarioweb SET datasenha = current_date - 181 WHERE idfuncionarioweb = 1;
SET client_min_messages = warning;
BEGIN;

-- Órgão público; o brasão é um PNG de 40x48.
INSERT INTO entidade (entidade, nome, cnpj, cep, numero, entidadeprincipal, brasao) VALUES
	(1, 'Prefeitura Municipal de Vila Exemplo', '11222333000181', '01001000', '100', 'S',
	decode('iVBORw0KGgoAAAANSUhEUgAAACgAAAAwCAIAAADsGa/MAAAAoklEQVR42u3WsQ2AQAwDQNagYRxGpGYcFqIGOuD/k9hBQGPLKaPronTbT+mOWebh4wruxwnpWgVcFCxYsGDBgnl4fTmCBX8P64AIFiyYhVk7B1/VE6bsBFyoNxjnKbgm2zBi47CltuHQBmFHNWHfRmBf9WDHDuFQDWDL9mFEjeEmb8EgScCF3YQplYD914xVOdiyEyoN13ZOzcAFnyAfwc+zA9dRVnkGGFujAAAAAElFTkSuQmCC', 'base64'))
ON CONFLICT DO NOTHING;

-- Configuração da aplicação web: fora do modo de desenvolvimento, o login exige o captcha.
INSERT INTO appwebconf (appwebconf, mododesenvolvimento) VALUES (1, 'N')
ON CONFLICT DO NOTHING;

-- Parâmetros da entidade no módulo de Recursos Humanos ('01').
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES
	(1, '01', 'ENTIDADEMINISTERIOPUBLICO', 'N'),
	(1, '01', 'DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR', 'N'),
	(1, '01', 'SOLICITA_VAGA', 'N'),
	(1, '01', 'AVALIACAOSUBSIDIARIA', 'N')
ON CONFLICT DO NOTHING;

-- Parâmetros do Portal RH. PERMITE_ACESSO_ENTIDADE precisa ser exatamente SIM; os demais Sim/Não vão por extenso.
INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	-- login, sessão e senha
	(1, 'PERMITE_ACESSO_ENTIDADE', 'SIM'),
	(1, 'TEMPO_SESSAO_USUARIO', '30'),
	(1, 'PERIODO_EXPIRACAO_SENHA_EM_DIAS', '180'),
	(1, 'QUANTIDADE_TENTATIVAS_ACESSO', '5'),
	(1, 'MOSTRA_BOTAO_RECUPERAR_SENHA', 'Não'),
	-- RG: a senha do primeiro acesso é o RG; qualquer outro valor: a data de nascimento (ddMMaaaa)
	(1, 'FORMA_PRIMEIRO_ACESSO', 'DATA_NASCIMENTO'),
	(1, 'PERMITE_FUNCIONARIO_DEMITIDO_LOGAR', 'Não'),
	(1, 'EXIBIR_SETOR_FUNCIONARIO_RESPONSAVEL', 'Não'),
	-- links da página de login
	(1, 'INSCRICAO_CONCURSO_PUBLICO', 'Não'),
	(1, 'HABILITAR_EDITAL_ESTAGIARIO', 'Não'),
	(1, 'HABILITAR_CADASTRO_PENSIONISTA_AUXILIO_SAUDE', 'Não'),
	(1, 'PERMITE_CONSULTA_AUTENTICIDADE_RELATORIOS', 'Não'),
	(1, 'DESCRICAO_LINK_CONSULTA_AUTENTICIDADE', 'Consultar autenticidade de documentos'),
	-- página principal e menu
	(1, 'MOSTRAR_NOTIFICACOES_PAGINA_INICIAL', 'Sim'),
	(1, 'MOSTRAR_MENU_MINHA_CONTA', 'Sim'),
	(1, 'MOSTRAR_MENU_ACESSO_INFORMACAO', 'Sim'),
	(1, 'PERMITE_ENVIO_DE_DOCUMENTOS', 'Sim'),
	(1, 'MOSTRA_FICHA_FUNCIONAL', 'Sim'),
	(1, 'MOSTRA_VIDA_FUNCIONAL', 'Sim'),
	(1, 'EMITE_COMPROVANTERENDIMENTO', 'Sim'),
	(1, 'MOSTRAR_MENU_REQUISICOES', 'Sim'),
	(1, 'MOSTRAR_MENU_RECADASTRAMENTO', 'Não'),
	(1, 'MOSTRAR_MENU_AVALIACAO', 'Não'),
	(1, 'HABILITAR_NOVA_ROTINA_AVALIACAO', 'Não'),
	(1, 'HABILITAR_ROTINA_ANTIGA_AVALIACAO', 'Não'),
	(1, 'HABILITAR_EXTRATO_CONSIGNADO', 'Não'),
	(1, 'PERMITE_ENVIO_DOCUMENTACAO_PENDENTE', 'Não'),
	(1, 'EMITE_CERTIFICADO_PARTICIPACAO', 'Não'),
	(1, 'INSCRICAO_TREINAMENTO', 'Não'),
	(1, 'RELATORIO_MARGEM_CONSIGNACAO', 'Não'),
	(1, 'RELATORIO_PROJECAO_APOSENTADORIA', 'Não'),
	(1, 'RELATORIO_CONTRIBUICAO_PREVIDENCIARIA', 'Não'),
	(1, 'CONSULTA_BENEFICIOS', 'Não'),
	(1, 'MOVIMENTACAO_CARREIRA', 'Não'),
	(1, 'MOSTRAR_MENU_ELEICAO_ESPECIAL', 'Não'),
	(1, 'MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_EDITAL', 'Não'),
	(1, 'MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_VOTACAO', 'Não'),
	(1, 'EXIBIR_ESCALA_FERIAS', 'Não'),
	(1, 'RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES', 'Não'),
	-- rótulos do menu
	(1, 'DESCRICAO_CONTRACHEQUE', 'Contracheque'),
	(1, 'DESCRICAO_MENU_REQUISICOES', 'Requisições'),
	(1, 'DESCRICAO_MENU_REQUISICOES_SOLICITADAS', 'Requisições Solicitadas'),
	(1, 'DESCRICAO_CONSULTA_PONTO', 'Consulta de Ponto'),
	(1, 'DESCRICAO_SOLICITACAO_PONTO', 'Solicitação de Ponto'),
	(1, 'DESCRICAO_MENU_ESCALA_MEMBROS', 'Escala de Plantão'),
	(1, 'TITULO_RECADASTRAMENTO', 'Recadastramento')
ON CONFLICT DO NOTHING;

-- Pessoas.
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(1001, 'Maria Exemplo da Silva', '11144477735', '12.345.678-9'),
	(1002, 'João Exemplo Pereira', '98765432100', '23.456.789-0')
ON CONFLICT DO NOTHING;

INSERT INTO rhpessoa (pessoa, datanascimento, pis, deficiente) VALUES
	(1001, DATE '1985-03-15', NULL, NULL),
	(1002, DATE '2004-08-20', NULL, NULL)
ON CONFLICT DO NOTHING;

-- Servidora: matrícula 101, situação 1 (ativa).
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao) VALUES
	(1, 101, 1001, 1, DATE '2015-02-01')
ON CONFLICT DO NOTHING;

-- Estagiário 201, com o período de estágio em curso.
INSERT INTO rhestagiario (entidade, estagiario, pessoa, periodoestagioinicio, periodoestagiofim) VALUES
	(1, 201, 1002, DATE '2026-01-05', DATE '2027-12-31')
ON CONFLICT DO NOTHING;

INSERT INTO rhestagiarioperiodo (idestagiarioperiodo, entidade, estagiario, datainicio, datafim) VALUES
	(1, 1, 201, DATE '2026-01-05', DATE '2027-12-31')
ON CONFLICT DO NOTHING;

-- Usuários web (senha portal123).
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, entidadeestagiario, estagiario, senha, ativo, acesso,
		numerotentativa, datasenha, email, checkemail) VALUES
	(1, 1, 101, NULL, NULL, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'maria.silva@vilaexemplo.local', 'S'),
	(2, NULL, NULL, 1, 201, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'joao.pereira@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;

-- Os próximos usuários web criados pelo portal seguem os do exemplo.
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));

-- Issue 12: plantão dos membros. Dois membros da entidade 1 (classes 7 e 8, definição 18): Carlos Promotor
-- Exemplo (CPF 12312012073, matrícula 1201), coordenador administrativo da Regional Norte de plantões, com as
-- promotorias das comarcas de Vila Exemplo e Serra Azul, e Ana Procuradora Exemplo (CPF 12312012154,
-- matrícula 1202), senha portal123. Dois tipos de plantão; no trimestre passado, a escala de Carlos já
-- comprovada (saldos de 2 dias para fruição e 1 para indenização) e a de Ana ainda por comprovar.
INSERT INTO rhdefinicaoclasse (definicao, descricao, membro) VALUES (18, 'Membro', 'S') ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (classe, entidade, descricao, definicao) VALUES
	(7, 1, 'Promotor de Justiça', 18),
	(8, 1, 'Procurador de Justiça', 18)
ON CONFLICT DO NOTHING;
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1201, 'Promotorias') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1201, 1, 'Promotoria') ON CONFLICT DO NOTHING;
INSERT INTO rhcomarca (codigocomarca, comarcaforo, classificacao, sede) VALUES
	(1201, 'Comarca de Vila Exemplo', 1, 1),
	(1202, 'Comarca de Serra Azul', 1, 0)
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, descricaoreduzida, ativo, codigocomarca) VALUES
	(1, 1201, 1, '1201', '1ª Promotoria de Justiça de Vila Exemplo', '1ª PJ Vila Exemplo', 'S', 1201),
	(1, 1201, 1, '1202', 'Promotoria de Justiça de Serra Azul', 'PJ Serra Azul', 'S', 1202)
ON CONFLICT DO NOTHING;
INSERT INTO rhtipoagrupador (tipoagrupador) VALUES (1201) ON CONFLICT DO NOTHING;
INSERT INTO rhtipoagrupadoragrupamento (agrupamento, descricao, agrupamentoplantao, tipoagrupador) VALUES
	(1201, 'Regionais de plantão', 'S', 1201)
ON CONFLICT DO NOTHING;
INSERT INTO rhagrupamentoregional (regional, descricao, entidade, agrupamento) VALUES (1201, 'Regional Norte', 1, 1201) ON CONFLICT DO NOTHING;
INSERT INTO rhregionalcomarca (idregionalcomarca, regional, codigocomarca) VALUES (1201, 1201, 1201), (1202, 1201, 1202) ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES
	(1201, 'Carlos Promotor Exemplo', '12312012073', '31.201.201-1'),
	(1202, 'Ana Procuradora Exemplo', '12312012154', '31.201.202-2')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (1201, DATE '1978-05-10'), (1202, DATE '1981-09-22') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1201, 1201, 1, DATE '2008-03-01', 7, 1201, 1, '1201'),
	(1, 1202, 1202, 1, DATE '2010-06-01', 8, 1201, 1, '1202')
ON CONFLICT DO NOTHING;
INSERT INTO rhagrupregionalrespons (idagrupamentoresponsavel, regional, entidade, matricula, datainicio, datafim) VALUES
	(1201, 1201, 1, 1201, DATE '2020-01-01', NULL)
ON CONFLICT DO NOTHING;
-- E-mail principal (tipo de contato 98) do coordenador: recebe os avisos de comprovações, requerimentos e substituições.
INSERT INTO contatopessoa (pessoa, sequencia, email, tipocontato, principal) VALUES
	(1201, 1, 'carlos.promotor@vilaexemplo.local', 98, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1201, 1, 1201, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'carlos.promotor@vilaexemplo.local', 'S'),
	(1202, 1, 1202, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'ana.procuradora@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', greatest((SELECT max(idfuncionarioweb) FROM rhfuncionarioweb), nextval('s42rhfuncionarioweb')));
INSERT INTO rhtipoescala (tipoescala, entidade, descricao, plantao, permitecomprovacao, consideraprimeirodiasaldo, realizacompsaldorealizado, iniciovalidade) VALUES
	(1201, 1, 'Plantão de fim de semana', 'P', 'S', 'S', 'S', DATE '2020-01-01'),
	(1202, 1, 'Plantão de feriado', 'P', 'S', 'S', 'S', DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhexerciciomes (entidade, exercicio, mes, situacao)
	SELECT 1, extract(year FROM current_date) - a, 1, 'A' FROM generate_series(0, 1) a
ON CONFLICT DO NOTHING;
-- As escalas do trimestre passado (situação 1 escalado, 2 comprovado), a comprovação de Carlos e os seus créditos.
INSERT INTO rhescalamembro (escalamembro, entidade, matricula, tipoescala, regional, situacao, datainicio, datafim, datacadastro, dataalteracao)
	SELECT 1201, 1, 1201, 1201, 1201, 2, t + 3, t + 5, t, t FROM (SELECT (date_trunc('quarter', current_date) - interval '3 months')::date t) q
	UNION ALL SELECT 1202, 1, 1202, 1201, 1201, 1, t + 10, t + 12, t, t FROM (SELECT (date_trunc('quarter', current_date) - interval '3 months')::date t) q
ON CONFLICT DO NOTHING;
INSERT INTO rhescalamembrocomprovacao (escalamembrocomprovacao, escalamembro, datainicio, datafim, datacadastro, observacao)
	SELECT 1201, 1201, datainicio, datafim, datafim, 'Plantão cumprido' FROM rhescalamembro WHERE escalamembro = 1201
ON CONFLICT DO NOTHING;
INSERT INTO rhescalamembroextrato (entidade, matricula, escalamembro, tipoescala, tiposaldo, tipooperacao, qtdedias, datainicio, datafim, exercicio)
	SELECT 1, 1201, 1201, 1201, x.tiposaldo, 'C', x.dias, em.datainicio, em.datafim, extract(year FROM em.datainicio)
	FROM rhescalamembro em, (VALUES (3, 2), (2, 1)) x (tiposaldo, dias)
	WHERE em.escalamembro = 1201 AND NOT EXISTS (SELECT 1 FROM rhescalamembroextrato e WHERE e.escalamembro = 1201);
SELECT setval('s01rhescalamembro', greatest((SELECT max(escalamembro) FROM rhescalamembro), nextval('s01rhescalamembro')));
SELECT setval('s01rhescalamembrocomprovacao', greatest((SELECT max(escalamembrocomprovacao) FROM rhescalamembrocomprovacao), nextval('s01rhescalamembrocomprovacao')));
-- Janelas de pedido de indenização deste ano (tipo de saldo 2 indenização, 1 sobreaviso).
INSERT INTO rhplantaoindenizacao (plantaoindenizacao, entidade, tiposaldo, datainiciosolicitacao, datafimsolicitacao) VALUES
	(1201, 1, 2, date_trunc('year', current_date), date_trunc('year', current_date) + interval '1 year' - interval '1 day'),
	(1202, 1, 1, date_trunc('year', current_date), date_trunc('year', current_date) + interval '1 year' - interval '1 day')
ON CONFLICT DO NOTHING;

COMMIT;
