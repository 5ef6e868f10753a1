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

-- Issue 11: vida funcional, escalas de férias e agendamentos. Dois níveis de lotação (modelo 11, máscara 99.99):
-- 11 Secretaria de Administração (responsável Carlos, 1101) e 1101 Departamento de Pessoal (responsável Ana, 1102),
-- com Bruno (1103) e Paula (1104). Senha de todos: portal123. As datas seguem current_date, então o exemplo vale
-- em qualquer dia: uma escala aberta, férias de Bruno no mês corrente, licença de Paula em curso, período vencido.
UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1
	AND parametro IN ('EXIBIR_ESCALA_FERIAS', 'RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES');

INSERT INTO rhmodelolotacao (modelolotacao, descricao, mascara) VALUES (11, 'Estrutura administrativa', '99.99')
ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (11, 1, 'Secretaria'), (11, 2, 'Departamento')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, descricaoreduzida, ativo, nivellotacaopai, lotacaopai) VALUES
	(1, 11, 1, '11', 'Secretaria de Administração', 'SEAD', 'S', NULL, NULL),
	(1, 11, 2, '1101', 'Departamento de Pessoal', 'DEPES', 'S', 1, '11')
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, diasdireito, periodicidade) VALUES
	(1, 1101, 'Secretário de Administração', 30, 365),
	(1, 1102, 'Chefe de Departamento', 30, 365),
	(1, 1103, 'Assistente Administrativo', 30, 365)
ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao, direitoferias, direitopremio) VALUES
	(1, 1101, 'Efetivo', 'S', 'S')
ON CONFLICT DO NOTHING;

INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES
	(1101, 'Carlos Exemplo Souza', '11011111195'),
	(1102, 'Ana Exemplo Lima', '11022222244'),
	(1103, 'Bruno Exemplo Costa', '11033333301'),
	(1104, 'Paula Exemplo Rocha', '11044444452')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES
	(1101, DATE '1970-05-10'), (1102, DATE '1980-07-21'), (1103, DATE '1990-01-30'), (1104, DATE '1992-11-02')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, cargo, classe, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 1101, 1101, 1, DATE '2010-04-01', 1101, 1101, 11, 1, '11'),
	(1, 1102, 1102, 1, DATE '2014-06-01', 1102, 1101, 11, 1, '11'),
	(1, 1103, 1103, 1, DATE '2020-03-01', 1103, 1101, 11, 2, '1101'),
	(1, 1104, 1104, 1, DATE '2022-08-01', 1103, 1101, 11, 2, '1101')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade, fimvalidade) VALUES
	(1, 11, 1, '11', 1101, DATE '2018-01-01', NULL),
	(1, 11, 2, '1101', 1102, DATE '2019-01-01', NULL)
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(1101, 1, 1101, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'carlos.souza@vilaexemplo.local', 'S'),
	(1102, 1, 1102, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'ana.lima@vilaexemplo.local', 'S'),
	(1103, 1, 1103, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'bruno.costa@vilaexemplo.local', 'S'),
	(1104, 1, 1104, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'paula.rocha@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;

-- Escalas de férias dos servidores (lançamento tipo S), abertas desde 10 dias atrás: uma de um período de 30 dias
-- e outra de até dois períodos; cada servidor tem a sua linha em aberto (sem data de início) em cada escala.
INSERT INTO rhtiporequisicaoportalrh (entidade, tiporequisicaoportalrh, descricao, autodeferimento) VALUES
	(1, 1101, 'Escala de férias', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhescalaferias (escalaferias, entidade, descricao, lancamentotipo, datainicio, datafim, qtdmaxperiodos, qtdminimadias1per, tiporequisicaoportalrh) VALUES
	(1101, 1, 'Escala de férias - período único', 'S', current_date - 10, current_date + 60, 1, 30, 1101),
	(1102, 1, 'Escala de férias - em até dois períodos', 'S', current_date - 10, current_date + 90, 2, 15, 1101)
ON CONFLICT DO NOTHING;
INSERT INTO rhescalaferiassolicitada (escalaferiassolicitada, escalaferias, entidade, matricula) VALUES
	(1101, 1101, 1, 1102), (1102, 1101, 1, 1103), (1103, 1101, 1, 1104), (1104, 1102, 1, 1103), (1105, 1102, 1, 1104)
ON CONFLICT DO NOTHING;

-- Férias programadas de Bruno no mês corrente (aquisitivo 2025/2026) e de Ana no anterior; Bruno não gozou o
-- período 2020/2021, que fica vencido. Licença para tratamento de saúde de Paula cobrindo o mês corrente.
INSERT INTO rhtipomovimentacao (tipomovimentacao, descricao) VALUES (17, 'Afastamento'), (56, 'Férias')
ON CONFLICT DO NOTHING;
INSERT INTO rhmovimentacaopessoal (entidade, matricula, movimentacao, tipomovimentacao, datamovimentacao) VALUES
	(1, 1103, 1101, 56, date_trunc('month', current_date)),
	(1, 1102, 1102, 56, date_trunc('month', current_date) - interval '1 month'),
	(1, 1104, 1103, 17, date_trunc('month', current_date) - interval '10 days')
ON CONFLICT DO NOTHING;
INSERT INTO rhprogramacaoferias (entidade, matricula, movimentacao, situacao, aquisitivoinicial, aquisitivofinal, diasdedireito,
		iniciogozo, fimgozo, diasgozo) VALUES
	(1, 1103, 1101, 1, DATE '2025-03-01', DATE '2026-02-28', 30,
		date_trunc('month', current_date) + interval '4 days', date_trunc('month', current_date) + interval '13 days', 10),
	(1, 1102, 1102, 1, DATE '2024-06-01', DATE '2025-05-31', 30,
		date_trunc('month', current_date) - interval '1 month', date_trunc('month', current_date) - interval '1 month' + interval '19 days', 20)
ON CONFLICT DO NOTHING;
INSERT INTO rhafastamento (entidade, afastamento, descricao, tipoafastamento) VALUES
	(1, 1101, 'Licença para tratamento de saúde', 'S'),
	(1, 1102, 'Licença para capacitação', 'O')
ON CONFLICT DO NOTHING;
INSERT INTO rhmovimentacaoafastamento (entidade, matricula, movimentacao, movimentacaoafastamento, afastamento, datainicial, datafinal, diasafastado) VALUES
	(1, 1104, 1103, 1, 1101, date_trunc('month', current_date) - interval '10 days', date_trunc('month', current_date) + interval '1 month 20 days', 60)
ON CONFLICT DO NOTHING;

COMMIT;
