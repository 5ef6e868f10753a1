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

-- Issue 8: payslips and payroll control (J15-J19). The servant's address, class, post and lotação;
-- four folha types; two exercícios of payroll sheets (2025/12; 2026/10, 11 with a normal, a vacation,
-- a complementary and an empty sheet, 12 withheld) with their accounting close; a second (former)
-- matrícula 801; payments for the intern; release control rows; two models of the annual ficha
-- financeira and the lotação model of the exercícios; the servant's bank account; the HR servant 802
-- (CPF 52998224725, user ANA.RH) with the role of Controle de Holerites.
INSERT INTO pais (pais, descricao, sigla) VALUES (800, 'Brasil', 'BR') ON CONFLICT DO NOTHING;
INSERT INTO unidadefederacao (pais, unidadefederacao, descricao) VALUES (800, 'SP', 'São Paulo') ON CONFLICT DO NOTHING;
INSERT INTO cidade (cidade, descricao, pais, unidadefederacao) VALUES (800, 'Vila Exemplo', 800, 'SP') ON CONFLICT DO NOTHING;
INSERT INTO bairro (bairro, cidade, descricao) VALUES (800, 800, 'Centro') ON CONFLICT DO NOTHING;
INSERT INTO logradouro (logradouro, cidade, descricao, cep) VALUES (800, 800, 'Praça da Matriz', '01001000') ON CONFLICT DO NOTHING;
UPDATE entidade SET logradouro = 800, bairro = 800, cidade = 800 WHERE entidade = 1 AND logradouro IS NULL;

INSERT INTO parametroentidade (entidade, modulo, parametro, valor) VALUES
	(1, '01', 'REDUTORREMPROVNEGREL', 'N')
ON CONFLICT DO NOTHING;
UPDATE parametroentidade SET valor = 'S' WHERE entidade = 1 AND parametro = 'DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR';

INSERT INTO rhparametroportalrh (entidade, parametro, valor) VALUES
	(1, 'EXERCICIO_INICIO_HOLERITE', '2025'),
	(1, 'COMPETENCIA_INICIO_VALIDACAO_HOLERITE', '01/2025'),
	(1, 'UTILIZA_CONTROLE_HOLERITES', 'S'),
	(1, 'CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA', 'N'),
	-- 0: the portal fills the payslip itself (reports/relMasterHolerite); another value: the code of the unified report
	(1, 'RELATORIO_HOLERITE_PERSONALIZADO', '0'),
	(1, 'MODELO_EMISSAO_HOLERITE', '1'),
	(1, 'MOSTRA_MARGEM_CONSIGNACAO_NO_HOLERITE', 'N'),
	(1, 'MOSTRAR_BOTAO_SOMA_FOLHA_NORMAL_FERIAS', 'Sim'),
	(1, 'MOSTRA_BOTAO_FICHA_FINANCEIRA', 'Sim'),
	(1, 'PERMITE_EMISSAO_RECIBO_FERIAS', 'S')
ON CONFLICT DO NOTHING;

INSERT INTO rhdefinicaoclasse (definicao, descricao) VALUES (800, 'Efetivo') ON CONFLICT DO NOTHING;
INSERT INTO rhclasse (entidade, classe, descricao, definicao) VALUES (1, 800, 'Servidor Efetivo', 800) ON CONFLICT DO NOTHING;
INSERT INTO rhcargo (entidade, cargo, descricao, horassemanais) VALUES (1, 800, 'Analista Administrativo', 40) ON CONFLICT DO NOTHING;
INSERT INTO rhmodelolotacao (modelolotacao, descricao, mascara) VALUES (800, 'Estrutura administrativa', '99.99') ON CONFLICT DO NOTHING;
INSERT INTO rhnivellotacao (modelolotacao, nivellotacao, descricao) VALUES (800, 1, 'Secretaria'), (800, 2, 'Departamento')
ON CONFLICT DO NOTHING;
INSERT INTO rhlotacao (entidade, modelolotacao, nivellotacao, lotacao, descricao, ativo) VALUES
	(1, 800, 1, '08', 'Secretaria de Administração', 'S'),
	(1, 800, 2, '0801', 'Departamento de Pessoal', 'S')
ON CONFLICT DO NOTHING;
UPDATE rhfuncionario SET classe = 800, cargo = 800, modelolotacao = 800, nivellotacao = 2, lotacao = '0801', horassemanais = 40
WHERE entidade = 1 AND matricula = 101 AND classe IS NULL;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, datasituacao, classe, cargo, modelolotacao,
		nivellotacao, lotacao, horassemanais) VALUES
	(1, 801, 1001, 3, DATE '2010-03-01', DATE '2015-01-31', 800, 800, 800, 2, '0801', 20)
ON CONFLICT DO NOTHING;

INSERT INTO rhtipofolha (entidade, tipofolha, descricao, referencia, especie) VALUES
	(1, 801, 'Folha Normal', 1, 'P'),
	(1, 802, 'Férias', 2, 'F'),
	(1, 803, 'Folha Complementar', 3, 'C'),
	(1, 804, 'Adiantamento', 4, 'A')
ON CONFLICT DO NOTHING;
INSERT INTO rheventodefinicao (definicao, descricao) VALUES
	(1, 'Salário base'), (17, 'Previdência'), (20, 'IRRF')
ON CONFLICT DO NOTHING;
INSERT INTO rhevento (entidade, evento, descricao, tipo, definicao) VALUES
	(1, 801, 'Vencimento Base', 'P', 1),
	(1, 802, 'Gratificação de Função', 'P', NULL),
	(1, 803, 'Previdência Municipal', 'D', 17),
	(1, 804, 'Imposto de Renda', 'D', 20),
	(1, 805, 'Terço Constitucional de Férias', 'P', NULL),
	(1, 806, 'Diferença Salarial', 'P', NULL),
	(1, 807, 'Bolsa Estágio', 'P', NULL),
	(1, 808, 'Auxílio Transporte (desconto)', 'D', NULL)
ON CONFLICT DO NOTHING;

INSERT INTO rheventocalculo (entidade, classe, evento, sinonimo)
SELECT entidade, 800, evento, descricao FROM rhevento WHERE entidade = 1 AND evento BETWEEN 801 AND 808
ON CONFLICT DO NOTHING;
INSERT INTO rhexerciciomes (entidade, exercicio, mes, situacao)
SELECT 1, a, m, 'A' FROM generate_series(2025, 2026) a, generate_series(1, 12) m
ON CONFLICT DO NOTHING;
INSERT INTO rhfechamentocontabil (entidade, anocompetencia, mescompetencia, fechamentocontabil, data) VALUES
	(1, 2025, 12, 800, DATE '2025-12-30'),
	(1, 2026, 10, 800, DATE '2026-10-30'),
	(1, 2026, 11, 800, DATE '2026-11-30'),
	(1, 2026, 12, 800, DATE '2026-12-20')
ON CONFLICT DO NOTHING;
INSERT INTO rhfichafinanceira (entidade, matricula, anocompetencia, mescompetencia, tipofolha, sequenciacalculo, evento,
		referencia, basecalculo, valor, situacao, fechamentocontabil, competencialancamento)
SELECT 1, l.matricula, l.ano, l.mes, l.tipofolha, l.seq, l.evento, l.referencia, l.valor, l.valor, 1, 800, make_date(l.ano, l.mes, 1)
FROM (VALUES
	(101, 2025, 12, 801, 1, 801, '30', 4200.00), (101, 2025, 12, 801, 1, 803, '11', 462.00), (101, 2025, 12, 801, 1, 804, '7.5', 180.50),
	(101, 2026, 10, 801, 1, 801, '30', 4500.00), (101, 2026, 10, 801, 1, 802, '1', 600.00),
	(101, 2026, 10, 801, 1, 803, '11', 561.00), (101, 2026, 10, 801, 1, 804, '15', 310.25),
	(101, 2026, 11, 801, 1, 801, '30', 4500.00), (101, 2026, 11, 801, 1, 802, '1', 600.00),
	(101, 2026, 11, 801, 1, 803, '11', 561.00), (101, 2026, 11, 801, 1, 804, '15', 310.25),
	(101, 2026, 11, 802, 1, 805, '33.33', 1500.00), (101, 2026, 11, 802, 1, 804, '7.5', 112.50),
	(101, 2026, 11, 803, 2, 806, '1', 350.00), (101, 2026, 11, 803, 2, 803, '11', 38.50),
	(101, 2026, 11, 804, 1, 801, '1', 0.00),
	(101, 2026, 12, 801, 1, 801, '30', 4500.00), (101, 2026, 12, 801, 1, 803, '11', 495.00),
	(801, 2026, 10, 801, 1, 801, '15', 1800.00), (801, 2026, 10, 801, 1, 803, '11', 198.00)
) AS l(matricula, ano, mes, tipofolha, seq, evento, referencia, valor)
ON CONFLICT DO NOTHING;
INSERT INTO rhestagiariopagamento (entidade, estagiario, anocompetencia, mescompetencia, tipofolha, evento, valor, situacao) VALUES
	(1, 201, 2026, 11, 801, 807, 1200.00, 'F'), (1, 201, 2026, 11, 801, 808, 60.00, 'F'),
	(1, 201, 2026, 12, 801, 807, 1200.00, 'F'), (1, 201, 2026, 12, 801, 808, 60.00, 'F')
ON CONFLICT DO NOTHING;
INSERT INTO rhcontroleholeriteportalrh (entidade, tipofolha, tiposervidor, anocompetencia, mescompetencia, liberado) VALUES
	(1, 801, 'FUNCIONARIO', 2025, 12, 'SIM'),
	(1, 801, 'FUNCIONARIO', 2026, 10, 'SIM'),
	(1, 801, 'FUNCIONARIO', 2026, 11, 'SIM'), (1, 802, 'FUNCIONARIO', 2026, 11, 'SIM'),
	(1, 803, 'FUNCIONARIO', 2026, 11, 'SIM'), (1, 804, 'FUNCIONARIO', 2026, 11, 'SIM'),
	(1, 801, 'FUNCIONARIO', 2026, 12, 'NAO'),
	(1, 801, 'ESTAGIARIO', 2026, 11, 'SIM'), (1, 801, 'ESTAGIARIO', 2026, 12, 'SIM')
ON CONFLICT DO NOTHING;
INSERT INTO relrelatorioagrupar (modulo, relatorio, sequencia, descricao) VALUES
	('01', 111, 1, 'Ficha financeira anual'), ('01', 111, 2, 'Ficha financeira resumida')
ON CONFLICT DO NOTHING;
INSERT INTO parametroentidadeexercicio (entidade, exercicio, modulo, parametro, valor)
SELECT 1, a, '01', 'MODELOLOTACAO', '800' FROM generate_series(2025, 2027) a
ON CONFLICT DO NOTHING;
INSERT INTO bancopessoa (pessoa, sequencia, banco, agencia, conta, tipoconta) VALUES (1001, 1, 1, '1234-5', '67890-1', 'CC')
ON CONFLICT DO NOTHING;
UPDATE pessoa SET sequenciabanco = 1 WHERE pessoa = 1001 AND sequenciabanco IS NULL;
INSERT INTO pessoa (pessoa, nome, cnpj_cpf, rg) VALUES (802, 'Ana Recursos Humanos', '52998224725', '34.567.890-1')
ON CONFLICT DO NOTHING;
INSERT INTO rhpessoa (pessoa, datanascimento) VALUES (802, DATE '1980-06-10') ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionario (entidade, matricula, pessoa, situacao, dataadmissao, classe, cargo, modelolotacao, nivellotacao, lotacao,
		horassemanais) VALUES
	(1, 802, 802, 1, DATE '2012-05-02', 800, 800, 800, 2, '0801', 40)
ON CONFLICT DO NOTHING;
INSERT INTO rhfuncionarioweb (idfuncionarioweb, entidade, matricula, senha, ativo, acesso, numerotentativa, datasenha, email, checkemail) VALUES
	(800, 1, 802, upper(md5(upper('portal123'))), 'S', 0, 0, current_date, 'ana.rh@vilaexemplo.local', 'S')
ON CONFLICT DO NOTHING;
SELECT setval('s42rhfuncionarioweb', (SELECT max(idfuncionarioweb) FROM rhfuncionarioweb));
INSERT INTO modulo (modulo, descricao) VALUES ('42', 'Portal RH') ON CONFLICT DO NOTHING;
INSERT INTO seletor (modulo, seletor, descricao) VALUES ('42', 'ROLE_PORTALRH_CONTROLE_HOLETITES', 'Controle de holerites')
ON CONFLICT DO NOTHING;
INSERT INTO usuario (usuario, pessoa, ativo) VALUES ('ANA.RH', 802, 'S') ON CONFLICT DO NOTHING;
INSERT INTO usuarioseletor (entidade, usuario, modulo, seletor) VALUES (1, 'ANA.RH', '42', 'ROLE_PORTALRH_CONTROLE_HOLETITES')
ON CONFLICT DO NOTHING;

COMMIT;
