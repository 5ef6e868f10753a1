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
	(1, 'HABILITAR_EXTRATO_CONSIGNADO', 'Sim'),
	(1, 'PERMITE_ENVIO_DOCUMENTACAO_PENDENTE', 'Não'),
	(1, 'EMITE_CERTIFICADO_PARTICIPACAO', 'Não'),
	(1, 'INSCRICAO_TREINAMENTO', 'Não'),
	(1, 'RELATORIO_MARGEM_CONSIGNACAO', 'Sim'),
	(1, 'RELATORIO_PROJECAO_APOSENTADORIA', 'Não'),
	(1, 'RELATORIO_CONTRIBUICAO_PREVIDENCIARIA', 'Não'),
	(1, 'CONSULTA_BENEFICIOS', 'Sim'),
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

-- Issue 9: relatórios financeiros, consignados, ficha funcional, declarações, benefícios e orçamento.
-- Benefícios da servidora (Financeiro › Benefícios): dois concedidos em 2025, um ainda em vigor.
INSERT INTO rhbeneficio (identificador, tipobeneficio) VALUES (901, 1), (902, 2)
ON CONFLICT DO NOTHING;
INSERT INTO rhconcessaobeneficio (concessaobeneficiolong, entidade, matricula, identificadorbeneficio, dataconcessao, datatermino) VALUES
	(901, 1, 101, 901, DATE '2025-01-01', NULL),
	(902, 1, 101, 902, DATE '2025-03-01', DATE '2026-06-30')
ON CONFLICT DO NOTHING;

-- Instituições consignatárias (fornecedores de definição 23): Financeiro › Margem Consignável e Extrato de Consignados.
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES
	(901, 'Banco Exemplo S.A.', '00000000000191'),
	(902, 'Cooperativa de Crédito dos Servidores', '11222333000181')
ON CONFLICT DO NOTHING;
INSERT INTO rhfornecedor (entidade, fornecedor, pessoa, evento, definicao) VALUES
	(1, 901, 901, 901, 23),
	(1, 902, 902, 902, 23)
ON CONFLICT DO NOTHING;

-- Contratos de consignado da servidora: dois ativos (um em cada instituição) e um quitado.
INSERT INTO rhconsignadofuncionario (entidade, fornecedor, matricula, consignado, situacao, datainicial, datafinal,
		quantidadeparcela, valorparcela, valorliberado, saldodevedor) VALUES
	(1, 901, 101, 1, 'A', DATE '2025-03-01', DATE '2028-02-29', 36, 250.00, 7500.00, 4500.00),
	(1, 902, 101, 2, 'A', DATE '2026-01-01', DATE '2027-12-31', 24, 150.00, 3000.00, 2100.00),
	(1, 901, 101, 3, 'I', DATE '2022-01-01', DATE '2024-12-31', 36, 100.00, 3000.00, 0.00)
ON CONFLICT DO NOTHING;

-- Controle orçamentário (/app/controleOrcamentario): a servidora 101 responde pelas lotações 90 e 91; cada uma tem
-- um inciso com vagas por cargo, e dois servidores (903 e 904) ocupam cargos da lotação 90.
INSERT INTO rhmodelolotacao (modelolotacao, descricao) VALUES (1, 'Estrutura administrativa') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (1, 1, 'Secretaria') ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo) VALUES
	(1, 1, 1, '90', 'Secretaria de Finanças', 'S'),
	(1, 1, 1, '91', 'Secretaria de Planejamento', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacaoresponsavel (entidade, modelolotacao, nivellotacao, lotacao, matricula, iniciovalidade) VALUES
	(1, 1, 1, '90', 101, DATE '2020-01-01'),
	(1, 1, 1, '91', 101, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhinciso (inciso, entidade, numeroinciso, descricao, data) VALUES
	(901, 1, 1, 'Inciso I - Secretaria de Finanças', DATE '2020-01-01'),
	(902, 1, 2, 'Inciso II - Secretaria de Planejamento', DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacaoinciso (entidade, modelolotacao, nivellotacao, lotacao, inciso, iniciovalidade) VALUES
	(1, 1, 1, '90', 901, DATE '2020-01-01'),
	(1, 1, 1, '91', 902, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, vagas, ocupadas) VALUES
	(1, 901, 'Analista de Finanças', 4, 1),
	(1, 902, 'Técnico Administrativo', 6, 1)
ON CONFLICT DO NOTHING;
INSERT INTO rhgrupoocupacionalnivel (entidade, quadrosalarial, grupoocupacional, nivel, descricao) VALUES
	(1, 9, 1, 1, 'Nível superior'),
	(1, 9, 2, 1, 'Nível médio')
ON CONFLICT DO NOTHING;
INSERT INTO rhgrupoocupacionalcompetencia (entidade, quadrosalarial, grupoocupacional, nivel, iniciovalidade) VALUES
	(1, 9, 1, 1, DATE '2020-01-01'),
	(1, 9, 2, 1, DATE '2020-01-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhgrupoocupacionalfaixa (entidade, quadrosalarial, grupoocupacional, nivel, faixa, iniciovalidade, descricao, valor) VALUES
	(1, 9, 1, 1, 'A', DATE '2020-01-01', 'Nível superior - A', 6500.00),
	(1, 9, 2, 1, 'A', DATE '2020-01-01', 'Nível médio - A', 3800.00)
ON CONFLICT DO NOTHING;
INSERT INTO rhincisocargo (entidade, inciso, cargo, vagas, quadrosalarial, grupoocupacional, nivel, faixa) VALUES
	(1, 901, 901, 2, 9, 1, 1, 'A'),
	(1, 901, 902, 3, 9, 2, 1, 'A'),
	(1, 902, 902, 2, 9, 2, 1, 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao) VALUES (1, 9, 'Efetivos') ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES
	(903, 'Rita Exemplo Campos', '90390390380'),
	(904, 'Otávio Exemplo Dias', '90490490441')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (903, DATE '1990-04-12'), (904, DATE '1993-10-30') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, cargo, classe, quadrosalarial, grupoocupacional, nivel, faixa,
		iniciovalidade, modelolotacao, nivellotacao, lotacao) VALUES
	(1, 903, 903, 1, DATE '2019-05-02', 901, 9, 9, 1, 1, 'A', DATE '2020-01-01', 1, 1, '90'),
	(1, 904, 904, 1, DATE '2021-08-16', 902, 9, 9, 2, 1, 'A', DATE '2020-01-01', 1, 1, '90')
ON CONFLICT DO NOTHING;

-- Um órgão do Ministério Público (entidade 900, ENTIDADEMINISTERIOPUBLICO = S: o login passa pelo LDAP do stand-in) e o
-- seu membro Maria Souza (usuário LDAP maria.souza, senha Senha@123; CPF 52998224725, matrícula 1001), com a
-- declaração de bens do exercício 2025 a fazer: três grupos de bens, dois obrigatórios.
INSERT INTO entidade (entidade, nome, cnpj, cep, numero, entidadeprincipal) VALUES
	(900, 'Ministério Público de Vila Exemplo', '11444777000161', '01001000', '200', 'N')
ON CONFLICT DO NOTHING;
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES (900, '01', 'ENTIDADEMINISTERIOPUBLICO', 'S')
ON CONFLICT DO NOTHING;
INSERT INTO parametroentidade (entidade, modulo, parametro, valor) SELECT 900, modulo, parametro, valor FROM parametroentidade WHERE entidade = 1
ON CONFLICT DO NOTHING;
-- os parâmetros do Portal RH são os da entidade 1
INSERT INTO rhparametroportalrh (entidade, parametro, valor) SELECT 900, parametro, valor FROM rhparametroportalrh WHERE entidade = 1
ON CONFLICT DO NOTHING;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf) VALUES (905, 'Maria Souza', '52998224725') ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (905, DATE '1980-06-20') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao) VALUES (900, 1001, 905, 1, DATE '2010-03-01')
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(901, 900, 1001, upper(md5(upper('Senha@123'))), 'S', 0, 0, current_date, 'maria.souza@portalrh.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));
INSERT INTO rhparametrizacaodeclaracaobens (paramdeclaracaobens, entidade, exercicio, descricao, datainicio, datafim) VALUES
	(901, 900, 2025, 'Declaração de bens de 2025', DATE '2026-01-01', DATE '2026-12-31')
ON CONFLICT DO NOTHING;
INSERT INTO rhdeclaracaobens (declaracaobens, entidade, paramdeclaracaobens, processado) VALUES (901, 900, 901, 'S')
ON CONFLICT DO NOTHING;
INSERT INTO rhdeclaracaobensmembros (declaracaobens, matricula) VALUES (901, 1001) ON CONFLICT DO NOTHING;
INSERT INTO rhgrupobens (grupobens, entidade, descricao) VALUES
	(901, 900, 'Imóveis'),
	(902, 900, 'Veículos'),
	(903, 900, 'Aplicações financeiras')
ON CONFLICT DO NOTHING;
INSERT INTO rhparamdeclaracaobensgrupos (paramdeclaracaobensgrupos, paramdeclaracaobens, grupobens, obrigatorio, permiteaddvarios, permiteinfovalor) VALUES
	(901, 901, 901, 'S', 'S', 'S'),
	(902, 901, 902, 'S', 'N', 'S'),
	(903, 901, 903, 'N', 'S', 'N')
ON CONFLICT DO NOTHING;

COMMIT;
